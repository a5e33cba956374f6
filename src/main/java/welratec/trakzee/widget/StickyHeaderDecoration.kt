package welratec.trakzee.widget

/**
 * Sticky section headers for a list: the same decoration as RecyclerSectionItemDecoration
 * (header height, sticky flag, and a SectionCallback given through addSectionCallback).
 */
typealias StickyHeaderDecoration = RecyclerSectionItemDecoration
