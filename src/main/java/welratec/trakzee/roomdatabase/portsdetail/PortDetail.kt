package welratec.trakzee.roomdatabase.portsdetail

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Table of the sensor ports that PortsDetailDao stores and reads as PortDataBean rows; the column
 * names are PortDataBean's field names, and a port id already stored is replaced.
 */
@Entity(tableName = "ports_table")
class PortDetail(
    @PrimaryKey
    var portId: String = "",
    var portName: String = ""
)
