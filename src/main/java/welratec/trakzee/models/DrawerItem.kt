package welratec.trakzee.models

class DrawerItem
    (var screenId: String?, var tag: String = "", var name: String = "") {
    var groupId : Int =0
    var sectionTitle: String? = null//Section Title
    // Counts the submenu items under this section heading; zero means the section has none.
    var sectionSize = 0 //No of sub menu items in each section
}
