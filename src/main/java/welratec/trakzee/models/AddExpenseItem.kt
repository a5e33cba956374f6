/*
 * Holds the fields of one expense entry as mutable constructor properties, each with a default, so
 * callers can pass any subset by name.
 */
package welratec.trakzee.models

/**
 * Company, branch and object ids are strings that default to "0", while subTypeId and
 * jobAllocation default to -1 rather than 0. isImage defaults to true even though the file path
 * and name start empty.
 */
class AddExpenseItem(
    var userId: Int = 0,
    var companyId: String = "0",
    var branchId: String = "0",
    var expenseId: Int = 0,
    var objectId: String = "0",
    var categoryId: Int = 4470,
    var typeId: Int = 1,
    var subTypeId: Int = -1,
    var subTypeName: String = "",
    var odometer: Double = 0.0,
    var description: String = "",
    var filledLiter: Double = 0.0,
    var amount: Double = 0.0,
    var fromDate: Long = 0L,
    var toDate: Long = 0L,
    var workHour: Int = 0,
    var fileAbsolutePath: String = "",
    var fileName: String = "",
    var isImage: Boolean = true,
    var projectId: Int = 37,
    var referenceNumber: String = "",
    var fuelTypeId: Int = 0,
    var fuelTypeName: String = "",
    var fuelSourceId: Int = 0,
    var fuelSourceName: String = "",
    var locationAddress: String = "",
    var expenseJobId: Int = 0,
    var jobName: String = "",
    var jobAllocation: Int = -1
)
