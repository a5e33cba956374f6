/*
 * Holds the app's endpoint strings as compile-time constants. Most entries join the private prefix
 * "mobileservice?method=" to one server method name, giving a relative path whose query parameter
 * selects the server operation. These paths carry no host, so they only become full addresses once
 * joined to a base address. A second group holds CRM REST paths with curly-brace placeholders that
 * callers must fill in. A few entries are absolute URLs for a geocoding service and a single
 * lookup page. Each value is a const val built only from other consts, so the object keeps no
 * state and needs no call order.
 */
package welratec.trakzee.remote

/**
 * Every member is a const val, so the compiler inlines each value where it is used and no object
 * initialization runs to produce them. Only compile-time constant expressions are allowed here: a
 * value read at run time, such as a build setting, could not be put in one of these fields.
 */
object ApiConstant {

    //region Exclusive URL
    const val GET_HUBSPOT_ID = "https://build.vendor.example:8443/CERP/jsp/GetHubspotID.jsp"

    /**
     * Equals the path part at the front of BASE_URL. The two are separate literals, so editing
     * BASE_URL does not change this value, and the reverse is also true.
     */
    const val MOBILE_SERVICES = "mobileservice"
    /**
     * Private prefix behind every MTHD_, METHOD_ and camelCase school-bus constant, so callers see
     * only the finished strings. It ends in "method=", so appending a name completes the query;
     * for example, "getFaq" gives "mobileservice?method=getFaq". Appended names are not
     * URL-encoded, so a name holding '&', '=' or a space would change the query. Every name below
     * contains only letters and digits.
     */
    private const val BASE_URL = "mobileservice?method="
    /**
     * Matches the query-parameter key inside BASE_URL. MOBILE_SERVICES with a "method" parameter
     * set to a name therefore addresses the same operation as the prebuilt constant for that name.
     */
    const val METHOD = "method"
    /**
     * Upper-case status tokens. Kotlin's == on String compares exactly and is case-sensitive, so a
     * value such as "Success" or "SUCCESS " matches none of SUCCESS, FAIL, BLOCK or UPDATE.
     */
    const val SUCCESS = "SUCCESS"
    const val FAIL = "FAIL"
    const val BLOCK = "BLOCK"
    const val UPDATE = "UPDATE"
    //region HubSpot Constant
    const val GET_TICKET = "crm/v3/objects/tickets/search"
    /**
     * {id} must be replaced with an email object id before sending; for example, id 123 gives
     * crm/v3/objects/emails/123. This path has no leading slash, so standard relative-URL
     * resolution appends it under the base URL's own path, unlike the slash-prefixed entries
     * further down.
     */
    const val GET_EMAIL_DETAILS = "crm/v3/objects/emails/{id}"
    /**
     * {ticketId} is substituted the same way; for example, ticket 987 gives
     * crm/v3/objects/tickets/987. If the braces reach the server unreplaced, they are requested as
     * a literal path segment.
     */
    const val GET_TICKET_DETAILS = "crm/v3/objects/tickets/{ticketId}"
    /**
     * Path under the v1 pipelines API, with no placeholders and no leading slash. It is used
     * exactly as written and resolves relative to the base URL's path.
     */
    const val GET_PIPLINE = "crm-pipelines/v1/pipelines/tickets"
    /**
     * Starts with a slash. Under standard relative-URL resolution it is taken from the host root,
     * and any path part of the base URL is dropped, whereas the unslashed paths above keep that
     * part.
     */
    const val SEND_EMAIL = "/crm/v3/objects/emails"
    /**
     * Takes four placeholders, and all of them must be filled. For example, fromObjectType
     * "emails", fromObjectId 11, toObjectType "tickets" and toObjectId 22 give
     * /crm/v4/objects/emails/11/associations/default/tickets/22. Leaving any one of them
     * unreplaced sends a literal brace segment.
     */
    const val ADD_EMAIL_TO_TICKET =
        "/crm/v4/objects/{fromObjectType}/{fromObjectId}/associations/default/{toObjectType}/{toObjectId}"
    /**
     * Collection path for tickets. The same prefix with a ticket id segment added forms
     * UPDATE_TICKET, and with a trailing slash it forms GET_TICKET_ID.
     */
    const val ADD_TICKET = "/crm/v3/objects/tickets"
    /**
     * Same address as ADD_TICKET plus a {ticketId} segment, so one ticket is addressed by id; for
     * example, 42 gives /crm/v3/objects/tickets/42.
     */
    const val UPDATE_TICKET = "/crm/v3/objects/tickets/{ticketId}"
    /**
     * Folder collection under the files v3 API. It has no placeholders and begins with a slash, so
     * it resolves from the host root.
     */
    const val CREATE_FOLDER = "/files/v3/folders"
    /**
     * File collection under the same files v3 API as CREATE_FOLDER, with the same root-relative
     * form.
     */
    const val ADD_FILE = "/files/v3/files"
    /**
     * {fileId} is filled before the request; for example, 555 gives
     * /files/v3/files/555/signed-url. The response of this path, not the file path itself, is what
     * yields a downloadable link.
     */
    const val GET_ATTECHMENT_URL = "/files/v3/files/{fileId}/signed-url"
    /**
     * Has no placeholder and ends in a slash, so a caller appends the id directly:
     * "/crm/v3/objects/tickets/" + "42" gives /crm/v3/objects/tickets/42. Without the trailing
     * slash the id would run into "tickets".
     */
    const val GET_TICKET_ID = "/crm/v3/objects/tickets/"
    //endregion

    // ArcGIS place search
    const val SEARCH_PLACE_BASE_URL = "https://geocode.arcgis.com/arcgis/rest/services/World/GeocodeServer/suggest"
    /**
     * A complete URL like the suggest address above, so it is requested as is and never joined to
     * the mobileservice prefix. In the ArcGIS geocoding service, "suggest" returns candidate texts
     * for partial input, while "find" returns matched places with coordinates.
     */
    const val SEARCH_PLACE_COORDINATE_BASE_URL = "https://geocode.arcgis.com/arcgis/rest/services/World/GeocodeServer/find"

    //endregion


    const val METHOD_GET_ROUTE_OSM = "driving/{startLat},{startLng};{endLat},{endLng}"

    /**
     * BASE_URL and the literal are both constants, so the compiler folds the concatenation, and
     * this value is exactly "mobileservice?method=doLogin". Each MTHD_ and METHOD_ line below
     * follows the same pattern.
     */
    const val MTHD_DOLOGIN = BASE_URL + "doLogin"
    const val MTHD_DOLOGOUT = BASE_URL + "doLogout"
    const val MTHD_GETSUBUSER = BASE_URL + "getSubUser"
    /**
     * The sent method name, addInventoryCompanyObject, differs from the constant's wording.
     * Callers go by the constant, but the server sees only the text after "method=".
     */
    const val MTHD_CREATEINVENTORYUSER = BASE_URL + "addInventoryCompanyObject"
    const val MTHD_GETINVOICEDATA = BASE_URL + "getInvoiceData"
    const val MTHD_GETINVOICEBILLDATA = BASE_URL + "getInvoiceBillData"
    const val MTHD_GETUSERDEFINEDLABELS = BASE_URL + "getUserDefinedLabels"
    const val MTHD_GETRESELLER = BASE_URL + "getResellers"
    const val MTHD_GETOBJECTOVERVIEW = BASE_URL + "getObjectOverview"
    const val MTHD_GETTRAKZEEOBJECTLIST = BASE_URL + "getTrakzeeObjectList"
    const val MTHD_GETSUBRESELLER = BASE_URL + "getSubReseller"
    const val MTHD_CHECKINVENTORYIMEIAVAILABILITY = BASE_URL + "checkInventoryIMEIAvailability"
    const val MTHD_GETINVENTORYIMEINUMBER = BASE_URL + "getInventoryIMEINumber"
    const val MTHD_GETFILTERDATA = BASE_URL + "getTrakZeeFilterData"
    const val MTHD_GETTIMEZONEDATA = BASE_URL + "getTimeZoneData"
    const val MTHD_GETDOORCOMMANDSTATUS = BASE_URL + "getDoorCommandStatus"
    const val MTHD_GETALERTSOUND = BASE_URL + "getAlertSound"
    /**
     * Sends getToConnectStatus rather than a name containing "activation". Any rename must change
     * the string, not the constant name, to reach a different server method.
     */
    const val MTHD_GETACTIVATIONSTATUS = BASE_URL + "getToConnectStatus"
    const val MTHD_CHANGEPASSWORD = BASE_URL + "changePassword"
    const val MTHD_SENDSMSCOMMANDTODEVICE = BASE_URL + "sendSMSCommandToDevice"
    const val MTHD_SEND_COMMAND = BASE_URL + "sendCommand"
    const val MTHD_GET_SEND_COMMAND_RESPONSE = BASE_URL + "getSendCommandResponse"
    /**
     * The request uses the set-prefixed name setGeofenceTooltip. The constant's SHOWHIDE wording
     * has no effect on what is sent.
     */
    const val MTHD_SHOWHIDE_GEOFENCE = BASE_URL + "setGeofenceTooltip"
    const val MTHD_GETPARKINGMAPOBJECTDATA = BASE_URL + "getParkingMapObjectData"
    const val MTHD_SETUSERMAPTYPE = BASE_URL + "setUserMapType"
    const val MTHD_SETSTREAMINGSTATUS = BASE_URL + "setStreamingStatus"

    const val MTHD_GETUSERDATA = BASE_URL + "getUserData"
    const val MTHD_GETUNIDATA = BASE_URL + "getUnitData"
    const val MTHD_GETGPSDEVICEMODEL = BASE_URL + "getGPSDeviceModel"
    const val MTHD_GETBRANCH = BASE_URL + "getBranch"
    const val MTHD_GETVEHICLEDATA = BASE_URL + "getVehicleData"
    const val MTHD_GETDEVICETYPE = BASE_URL + "getDeviceType"
    const val MTHD_GETVEHICLEMODEL = BASE_URL + "getVehicleModel"
    const val MTHD_ADDEDITOBJECTDETAIL = BASE_URL + "addEditObjectDetail"
    const val MTHD_GETCOMPANYRIGHTS = BASE_URL + "getCompanyRights"
    const val MTHD_GET_REGION = BASE_URL + "getRegion"
    const val MTHD_GETRENTSUMMARY = BASE_URL + "getVehicleOnRentSummaryReport"
    const val MTHD_GETRENTOVERVIEW = BASE_URL + "getVehicleOnRentOverViewReport"
    const val MTHD_GETCHARGESOFRENT = BASE_URL + "getChargesOfRent"
    const val MTHD_GETRENTDATA = BASE_URL + "getRentData"
    const val MTHD_GETRENTDETAIL = BASE_URL + "getVehicleOnRentDetailReport"
    const val MTHD_GETRENTSTATUSSUMMARY = BASE_URL + "getVehicleOnRentVehicleStatusReport"
    /**
     * The value is split across two source lines but is still one constant expression. It resolves
     * to the prefix followed by getVehicleOnRentVehicleUtilizationSummaryReport.
     */
    const val MTHD_GETVEHICLEUTILIZATIONSUMMARY =
        BASE_URL + "getVehicleOnRentVehicleUtilizationSummaryReport"
    const val MTHD_GETVEHICLEUTILIZATIONDETAIL =
        BASE_URL + "getVehicleOnRentVehicleUtilizationDetailReport"
    const val MTHD_GETPORTSPECIFICATION = BASE_URL + "getPortSpecification"
    const val MTHD_GETTIRESTATUSDATA = BASE_URL + "getTireStatusData"
    /**
     * Sends setMobilesetting, with a lower-case "s" in "setting". Method names travel verbatim, so
     * the case shown here is the case the server receives.
     */
    const val MTHD_ADDPORTLIST = BASE_URL + "setMobilesetting"
    const val MTHD_GETSHARELOCATION = BASE_URL + "getShareLocation"
    /**
     * This method name starts with a capital letter, unlike most others. It is kept exactly as
     * written, since changing its case changes the query text.
     */
    const val MTHD_GETVORDASHBOARDDATA = BASE_URL + "LiveTrackingOnVehicleOnRent"
    const val MTHD_GETRFIDDATAREPORT = BASE_URL + "getRfidDataReport"

    const val MTHD_SAVEEDITRENTINVOICE = BASE_URL + "saveEditRentInvoice"
    /**
     * The METHOD_ prefix and the MTHD_ prefix are built identically from BASE_URL. The choice of
     * prefix has no effect on the resulting string.
     */
    const val METHOD_SEND_UNLOCK_REQUEST = BASE_URL + "sendUnlockRequest"
    const val METHOD_ADD_UNLOCK_LOG = BASE_URL + "addELockUnlockLog"
    const val MTHD_SENDEMAILINVOICE = BASE_URL + "sendEmailInvoice"
    const val MTHD_SAVERENTINVOICE = BASE_URL + "saveRentInvoice"
    const val MTHD_GETHELPVIDEO = BASE_URL + "getHelpVideo"
    const val MTHD_GETFAQ = BASE_URL + "getFaq"
    const val MTHD_GETABOUTUSINFO = BASE_URL + "getAboutUsInfo"
    /**
     * Sends getMobileNotificationPrivacyPolicyURL. The constant name is shorter than the method
     * name it maps to.
     */
    const val MTHD_GET_PRIVACY_POLICY = BASE_URL + "getMobileNotificationPrivacyPolicyURL"
    const val MTHD_GETSHOWPATHDATA = BASE_URL + "getPathData"
    const val MTHD_GETUTILIZATIONREPORT = BASE_URL + "getUtilizationReport"
    const val MTHD_GETGETVEHICLEUTILIZATION = BASE_URL + "getVehicleUtilization"
    const val METHOD_SET_LIVE_STREAMING_HISTORY = BASE_URL + "setLiveStreamingHistory"
    const val MTHD_GETVIDEOHISTORYFILELIST = BASE_URL + "getVideoHistoryFileList"
    const val MTHD_GETCAMERAFILELIST = BASE_URL + "getCameraFileList"
    /**
     * Maps to getPlayBackDataFlion, and the trailing word is part of the method name sent to the
     * server.
     */
    const val MTHD_GETPLAYBACKDATA = BASE_URL + "getPlayBackDataFlion"
    const val MTHD_GETREPLAY = BASE_URL + "getReplay"


    const val MTHD_GETCOMPANY = BASE_URL + "getCompany"
    const val MTHD_GETCREDIT = BASE_URL + "getCreditReport"
    const val MTHD_GETADMIN = BASE_URL + "getAdmin"
    /**
     * The constant speaks of a base location, while the sent name is
     * getVehicleGeofenceTripSummary. The next constant pairs with it as the matching detail
     * method.
     */
    const val MTHD_GETBASELOCATIONTRIPSUMMERY = BASE_URL + "getVehicleGeofenceTripSummary"
    const val MTHD_GETBASELOCATIONTRIPDETAIL = BASE_URL + "getVehicleGeofenceTripDetail"
    const val MTHD_GETGEOFENCETOGEOFENCESUMMERY = BASE_URL + "getGeofenceToGeofenceTripSummary"
    const val MTHD_GETGEOFENCETOGEOFENCEDETAIL = BASE_URL + "getGeofenceToGeofenceTripDetail"
    const val MTHD_GETGEOFENCEVISITSUMMERY = BASE_URL + "getVehicleGeofenceSummary"
    const val MTHD_GETGEOFENCEVISITDETAIL = BASE_URL + "getVehicleGeofenceDetail"
    const val MTHD_GETGEOFENCECATEGORY = BASE_URL + "getGeofenceCategories"
    const val MTHD_GETGEOFENCEGROUOP = BASE_URL + "getGeofenceGroupData"
    const val MTHD_GETGEOFENCERECORD = BASE_URL + "getGeofenceRecord"
    const val MTHD_GETGEOFENCESUMMARYREPORTDATA = BASE_URL + "getTrakzeeGeofenceSummaryData"
    const val MTHD_GETGEOFENCEDETAILREPORTDATA = BASE_URL + "getTrakzeeGeofenceDetailSummaryData"
    const val MTHD_GETGEOFENCEDETAILMAPDATA = BASE_URL + "getTrakzeeGeofenceDetailMapData"

    const val MTHD_GETGEOFENCETRIPSUMMERY = BASE_URL + "getGeofenceTripReportData"
    const val MTHD_GETMAINTANANCETYPE = BASE_URL + "getMaintenanceType"
    const val MTHD_GETMAINTENANCE_DATA =  BASE_URL + "getMaintenanceData"
    const val MTHD_GETFENCEINSIDETRAVEL = BASE_URL + "getFenceInsideTravel"
    const val MTHD_GETFENCEOUTSIDETRAVEL = BASE_URL + "getFenceOutsideTravel"
    const val MTHD_GETDEVICECOMMUNICATIONLOG = BASE_URL + "getDeviceCommunicationLog"
    const val MTHD_GETALERTVTSDATA = BASE_URL + "getAlertDashBoardData"
    const val MTHD_GETALERTCARDDATA = BASE_URL + "getCardViewAlertData"
    const val MTHD_GETDASHBOARDALERTJSON = BASE_URL + "getDashBoardAlertJson"
    const val MTHD_GETDEVICECOMMANDDATA = BASE_URL + "getDeviceCommand"
    const val MTHD_GETALERTGEOFENCEDATA = BASE_URL + "getAlertGeofenceData"
    const val MTHD_GETGEOFENCEDATA = BASE_URL + "getGeofenceData"
    const val MTHD_ADDGEOFENCEDATA = BASE_URL + "addNewGeofenceData"
    const val MTHD_GETALERTPOIDATA = BASE_URL + "getAlertPOIData"
    const val MTHD_GETPOIDATA = BASE_URL + "getPOIData"
    const val MTHD_ADDPOIDATA = BASE_URL + "addPOIData"
    const val MTHD_GETREMINDERSTATUS = BASE_URL + "getReminderStatusReport"
    const val MTHD_GETMAINTENANCE_MODE = BASE_URL + "getMaintenanceMode"
    const val MTHD_IS_VEHICLE_IN_MAINTENANCE = BASE_URL + "isVehicleInMaintenance"
    const val MTHD_GETVEHICLEMAINTENANCEDATE = BASE_URL + "getVehicleMaintenanceDate"
    const val MTHD_GETTIREREPORT = BASE_URL + "getObjectTireReport"
    const val MTHD_GETTIREDETAIL = BASE_URL + "getObjectTireEventSummaryReport"
    const val MTHD_GETTIREDETAILSUMMARY = BASE_URL + "getObjectTireEventReport"
    const val MTHD_GETTIREBRANDFILTER = BASE_URL + "getTireBrandData"
    const val MTHD_GETSTATUSOFGPSMODELCOMMAND = BASE_URL + "getStatusOfGPSModelCommand"
    const val MTHD_GETVEHICLEKYCDATA = BASE_URL + "getVehicleKycData"
    const val MTHD_UPDATEVEHICLEKYCDATA = BASE_URL + "updateVehicleKycData"
    const val MTHD_GETIMMOBILIZESUMMERY = BASE_URL + "getImmobilizeOverview"
    const val MTHD_GET_IMMOBILIZE_DETAIL = BASE_URL + "getImmobilizeDetail"
    const val MTHD_GETHISTORY = BASE_URL + "getImmobilizeAndSecurityHistory"
    const val MTHD_GETRPMSTATUS = BASE_URL + "getRPMStatusReport"
    const val MTHD_GETRPMSUMMARY = BASE_URL + "getRPMSummaryReport"
    const val MTHD_GETCOMMANDSTATUS = BASE_URL + "getCommandStatus"
    const val MTHD_GETRPMSUMMARYDETAIL = BASE_URL + "getRPMDetailSummaryReport"
    /**
     * Sends the short name getOverviewData, which says nothing about scheduling. Look up this
     * constant rather than searching for the literal when tracing schedule-command calls.
     */
    const val MTHD_GETOVERVIEWSCHEDULECOMMANDDATA = BASE_URL + "getOverviewData"
    const val MTHD_GETSCHEDULEHISTORYDATA = BASE_URL + "getScheduleHistoryData"
    /**
     * The method name is just getData, the shortest name in the object. A text search for
     * "getData" also hits many longer names such as getUserData.
     */
    const val MTHD_GETSCHEDULECOMMANDEDITDATA = BASE_URL + "getData"
    const val MTHD_INSERTSCHEDULECOMMANDDATA = BASE_URL + "saveCommandSchedule"
    const val MTHD_GETPOICATEGORY = BASE_URL + "getPOICategory"
    const val MTHD_GETPOIINRANGE = BASE_URL + "getPOIInRange"
    const val MTHD_GETPOIBYCATEGORY = BASE_URL + "getPOIByCategory"
    const val MTHD_GETFINDNEARBYDATA = BASE_URL + "getFindNearByData"
    const val MTHD_SHARE_JOB = BASE_URL + "shareJob"
    const val MTHD_SHARE_LOCATION_RAW_DATA = BASE_URL + "getShareLocationRawData"
    const val MTHD_SHARE_MULTIPLE_LOCATION = BASE_URL + "sendLocationOfMultipleVehicle"
    const val MTHD_GET_SHARE_LOCATION_RIGHTS = BASE_URL + "getShareLocationRights"
    /**
     * Forms a read/write pair with METHOD_SAVE_USER_CUSTOMIZATION on the next line; both share the
     * UserCustomization suffix.
     */
    const val METHOD_GET_USER_CUSTOMIZATION = BASE_URL + "getUserCustomization"
    const val METHOD_SAVE_USER_CUSTOMIZATION = BASE_URL + "saveUserCustomization"
    const val MTHD_GET_JOB_HISTORY = BASE_URL + "getShareJobHistory"
    
    const val MTHD_GETSMSEMAILDETAIL = BASE_URL + "getSmsEmailDetailReport"
    const val MTHD_GETSMSEMAILSUMMARY = BASE_URL + "getSmsMailSummaryReport"
    const val MTHD_GETRAWDATA = BASE_URL + "getRawData"
    const val MTHD_GETSYSTEMLOGSUMMARYDATA = BASE_URL + "getSystemLogSummaryData"
    const val MTHD_GETDIGITALPORTFUELDETAILS = BASE_URL + "getDigitalPortFuelDailySummary"
    const val MTHD_GETFUELUSAGEDETAIL = BASE_URL + "getFuelUsageDetailReport"
    const val MTHD_GETFUELUSAGESUMMARY = BASE_URL + "getFuelUsageSummaryReport"
    const val MTHD_GETEVENTWISEFUELUSAGESUMMARY = BASE_URL + "getEventWiseFuelUsageSummaryReport"
    const val MTHD_GETEVENTWISEFUELUSAGEDETAIL = BASE_URL + "getEventWiseFuelUsageSummaryReport"
    const val MTHD_GETFUELABNORMALSUMMARY = BASE_URL + "getFuelAbnormalSummary"
    const val MTHD_GETFUELABNORMALDETAIL = BASE_URL + "getFuelAbnormalDetail"
    const val MTHD_GETFUELECONOMYSUMMARY = BASE_URL + "getFuelEconomySummary"
    const val MTHD_GETFUELECONOMYDETAIL = BASE_URL + "getFuelEconomyDetail"
    const val MTHD_GETFUELTRIPSUMMARY = BASE_URL + "getFuelTripSummary"
    const val MTHD_GETFUELTRIPDETAIL = BASE_URL + "getFuelTripDetail"
    const val MTHD_GETFUELSTATUS = BASE_URL + "getFuelStatusReport"
    const val MTHD_GET_SENSOR_PORTS_LIST = BASE_URL + "getSensorPortsList"
    const val MTHD_SAVE_USER_WISE_SENSOR_PORTS = BASE_URL + "saveUserWiseSensorPortsList"

    const val MTHD_GETRAGSCORE = BASE_URL + "getRagScoreReport"
    const val MTHD_GETSPEEDVSDISTANCE = BASE_URL + "getSpeedvsDistanceReport"
    const val MTHD_GETENGINETEMPERATUREDETAILREPORT = BASE_URL + "getEngineTemperatureDetailReport"
    const val MTHD_GETALTERNATEVOLTAGESUMMARY = BASE_URL + "getEngineTemperatureSummaryReport"
    const val MTHD_GETENGINETEMPERATURESUMMARYREPORT = BASE_URL + "getEngineTemperatureSummaryReport"
    const val MTHD_GETDIGITALPORTSUMMARY = BASE_URL + "getDigitalPortSummary"

    const val MTHD_GETDRIVERDATA = BASE_URL + "getDriverData"

    const val MTHD_GETTRIPSUMMARY = BASE_URL + "getTripSummary"
    const val MTHD_GETTRIPDETAIL = BASE_URL + "getTripDetail"

    const val MTHD_GETSTOPPAGESUMMARY = BASE_URL + "getStopPageSummary"
    const val MTHD_GETSTOPPAGEDETAILSUMMARY = BASE_URL + "getStopPageDetailSummary"
    const val MTHD_GETTRAVELSUMMARY = BASE_URL + "getTravelSummary"
    const val MTHD_GETTRAVELDETAILSUMMARY = BASE_URL + "getTravelDetailSummary"
    const val MTHD_GETIDLESUMMARY = BASE_URL + "getIdleSummary"
    const val MTHD_GETIDLEDETAILSUMMARY = BASE_URL + "getIdleDetailSummary"

    const val MTHD_GET_FUEL_EXPENSE_SUMMARY = BASE_URL + "getFuelExpenseSummaryData"
    const val MTHD_GET_FUEL_EXPENSE_DETAIL = BASE_URL + "getFuelExpenseDetailData"

    const val MTHD_GETSUBRESELLERIMEIDEVICE = BASE_URL + "getSubResellerIMEIDevice"
    const val MTHD_GETMOBIGPSIMEINO = BASE_URL + "getMobiGpsImeiNo"

    const val MTHD_GETPOISUMMARYFILTER = BASE_URL + "getPOISummaryFilterData"
    const val MTHD_GETLIVETRACKINGDATA = BASE_URL + "getLiveTrackingData"
    const val MTHD_GETPOISUMMARYDATA = BASE_URL + "getTrakzeePOISummaryData"
    const val MTHD_GETPOISUMMARYDETAILDATA = BASE_URL + "getTrakzeePOIDetailSummaryData"
    const val MTHD_GETTIREEVENTSUMMARY = BASE_URL + "getTireEventSummary"
    const val MTHD_GETTIREEVENTDETAIL = BASE_URL + "getTireEventDetail"

    const val MTHD_SAVE_SCHEDULE = BASE_URL + "saveSchedule"
    const val MTHD_GET_SCHEDULE_REPORT = BASE_URL + "getScheduleReport"
    const val METHOD_GET_SENSOR_DETAIL_DATA = BASE_URL + "getSensorDetailData"

    const val METHOD_SEND_ELOCK_COMMAND = BASE_URL + "sendElockCommand"

    /**
     * Sends sendElockAuthenticationOtp. The two constants after it use getElockHistory and
     * getDriverElockVehicle, so the casing of "Elock" is consistent within this group.
     */
    const val METHOD_SEND_ELOCK_AUTHENTICATION_OTP = BASE_URL + "sendElockAuthenticationOtp"
    const val METHOD_GET_ELOCK_HISTORY = BASE_URL + "getElockHistory"
    const val METHOD_GET_ELOCK_VEHICLE_LIST = BASE_URL + "getDriverElockVehicle"


    const val MTHD_GET_VEHICLE_BY_MAINTENANCE_DATA = BASE_URL + "getVehicleByMaintenance"

    const val MTHD_GET_ALERT_DETAIL_DATA = BASE_URL + "getVehicleAlertDetail"

    const val METHOD_GET_JOB_TAB_DATA = BASE_URL + "getJobTabData"
    const val METHOD_GET_TPMS_TAB_DATA = BASE_URL + "getTpmsTabData"
    const val METHOD_GET_TRACKING_WIDGETS = BASE_URL + "getTrackingWidgets"
    

    const val MTHD_GETADDRESSWISEDETAIL = BASE_URL + "getAddressWiseDetail"
    /**
     * The constant says address-wise summary, but the request goes to getPointOfInterestSummary.
     * Its detail partner, the constant above, keeps the AddressWise wording.
     */
    const val MTHD_GETADDRESSWISESUMMERY = BASE_URL + "getPointOfInterestSummary"
    const val MTHD_GETCLASSIFYTRIPSTATUS = BASE_URL + "getClassifyTripStatus"
    const val MTHD_GETCLASSIFYTRIPDATA = BASE_URL + "getClassifyTripData"
    const val MTHD_GETALERTCARDDETAILDATA = BASE_URL + "getAlertCardDetailData"

    const val MTHD_GETDASHBOARDACTIVITYJSON = BASE_URL + "getDashBoardActivityJson"
    const val MTHD_GETDASHBOARDDATA = BASE_URL + "getDashboardData"
    const val MTHD_GETDASHBOARDREMINDERJSON = BASE_URL + "getDashBoardReminderJson"
    const val MTHD_GETDASHBOARDDTCJSON = BASE_URL + "getDashBoardDTCJson"
    const val MTHD_GETPOISUMMARY = BASE_URL + "getPOISummary"
    const val MTHD_GET_OBJECTSTATUS_OVERVIEW = BASE_URL + "getObjectStatusOverview"
    const val MTHD_GETLOCATIONWISECHART = BASE_URL + "getLocationWiseChart"

    /**
     * The method name is spelled getVehiclesCurrentPossition and is sent verbatim. Correcting the
     * spelling here would request a different, differently named server method.
     */
    const val MTHD_GETVEHICLESCURRENTPOSSITION = BASE_URL + "getVehiclesCurrentPossition"

    const val MTHD_GETACSUMMARY = BASE_URL + "getAcDigitalInputSummaryReport"
    const val MTHD_GETACDETAIL = BASE_URL + "getACDigitalInputDetailReport"
    const val MTHD_GETACMISUSEDSUMMARY = BASE_URL + "getAcMisusedSummaryReport"
    const val MTHD_GETACMISUSEDDETAIL = BASE_URL + "getAcMisusedDetailReport"
    const val MTHD_GETDEBITSUMMARY = BASE_URL + "getDebitReport"
    const val MTHD_GETDEBITDETAIL = BASE_URL + "getDebitDetailReport"
    const val MTHD_GETIGNITIONSUMMARYDATA = BASE_URL + "getIgnitionDigitalPortSummaryReport"
    const val MTHD_GETIGNITIONDETAIL = BASE_URL + "getIgnitionDigitalPortDetailReport"
    const val MTHD_GETDRIVERALERTSUMMARY = BASE_URL + "getDriverAlertReport"
    const val MTHD_GETDRIVERALERTDETAIL = BASE_URL + "getDriverAlertDetailReport"
    const val MTHD_GETINACTIVESUMMARY = BASE_URL + "getInactiveSummary"
    const val MTHD_GETINACTIVEDETAILDATA = BASE_URL + "getInactiveDetailData"
    const val MTHD_GETFUELEVENTSUMMARYDATA = BASE_URL + "getFuelEventSummaryReport"
    const val MTHD_GETFUELEVENTDETALDATA = BASE_URL + "getFuelEventDetailReport"
    const val MTHD_GETOBJECTDETAIL = BASE_URL + "getObjectDetail"
    const val MTHD_GETOBJECTEFFICIENCYDETAIL = BASE_URL + "getEfficiencyDetailReport"
    const val MTHD_GETDEVICEBASEDVEHICLE = BASE_URL + "getDeviceBasedVehicle"
    const val MTHD_GETANALOGDATASUMMARY = BASE_URL + "getAnalogDataSummaryReport"
    const val MTHD_GETANALOGDATADETAIL = BASE_URL + "getAnalogDataDetailReport"
    const val MTHD_GETGEOFENCESUMMARYDATA = BASE_URL + "getGeofenceSummaryData"
    const val MTHD_GETLOCKUNLOCKSUMMARYDATA = BASE_URL + "getElockUnlockSummary"
    /**
     * A two-line declaration that resolves to the prefix plus getElockUnlockDetail. It pairs with
     * the summary constant above it.
     */
    const val MTHD_GETLOCKUNLOCKSUMMARYDETAIL =
        BASE_URL + "getElockUnlockDetail"
    const val MTHD_GETELOCKSTATUSSUMMARYDATA = BASE_URL + "getElockStatusSummary"
    const val MTHD_GETVIOLATIONSUMMARYDATA = BASE_URL + "getElockViolationSummary"
    const val MTHD_GETVIOLATIONDETAILDATA = BASE_URL + "getElockViolationDetail"


    const val METHOD_GET_FUEL_SOURCES = BASE_URL + "getFuelSources"
    const val METHOD_GET_FUEL_TYPE = BASE_URL + "getFuelType"
    const val METHOD_GET_REPORT_CUSTOMIZATION = BASE_URL + "getReportCustomization"
    /**
     * The SAVE_REPORT_VIEW_MODE constant sends setReportViewSelection.
     */
    const val METHOD_SAVE_REPORT_VIEW_MODE = BASE_URL + "setReportViewSelection"
    /**
     * Sends setUserLanguages, with a plural noun, while the getter on the next line sends
     * getUserLanguage, with a singular one. Each string must match its server method exactly.
     */
    const val METHOD_SET_LANGUAGE = BASE_URL + "setUserLanguages"
    const val METHOD_GET_LANGUAGE = BASE_URL + "getUserLanguage"


    /**
     * All three mobile temperature names end in "FromStartCode", and this suffix is part of each
     * method name sent.
     */
    const val MTHD_GET_MOBILE_TEMPERATURE_SUMMARY = BASE_URL + "getMobileTemperatureSummaryFromStartCode"
    const val MTHD_GET_MOBILE_TEMPERATURE_DETAIL = BASE_URL + "getMobileTemperatureDetailFromStartCode"
    const val MTHD_GET_MOBILE_TEMPERATURE_DETAIL_SUMMARY = BASE_URL + "getMobileTemperatureDetailSummaryFromStartCode"
    const val MTHD_GET_TEMPERATURE_TRIP_SUMMARY = BASE_URL + "getTemperatureTripSummary"
    const val MTHD_GET_TEMPERATURE_TRIP_DETAIL = BASE_URL + "getTemperatureTripDetail"
    const val METHOD_JOB_TEMPERATURE_SUMMARY = BASE_URL + "getJobTemperatureSummaryReport"
    const val METHOD_JOB_TEMPERATURE_DETAIL = BASE_URL + "getJobTemperatureDetailReport"
    const val METHOD_GET_TEMPERATURE_STATUS = BASE_URL + "getTemperatureStatus"


    const val METHOD_OBJECT_TIRE_PRESSURE = BASE_URL + "getVehicleTirePressureReport"
    const val METHOD_OBJECT_TIRE_PRESSURE_DETAIL = BASE_URL + "getVehicleTirePressureDetail"
    const val METHOD_GET_TIRE_MODEL_DATA = BASE_URL + "getTireModelData"

    const val METHOD_BREAK_DOWN_UPLOAD_IMAGES = BASE_URL + "breakdownUploadImages"

    /**
     * The BREAK_DOWN_TYPE constant requests getEventTypeDropDown. The next constant's method name
     * is spelled getCitizienAnnouncementDropDown and must stay that way to match.
     */
    const val METHOD_GET_BREAK_DOWN_TYPE = BASE_URL + "getEventTypeDropDown"
    const val METHOD_GET_CITIZEN_ANNOUNCEMENT = BASE_URL + "getCitizienAnnouncementDropDown"
    const val METHOD_GET_REQUEST_STATUS = BASE_URL + "getRequestStatus"
    const val METHOD_UPDATE_FCM_TOKEN = BASE_URL + "updateFcmToken"
    const val METHOD_CLEAR_TOKEN = BASE_URL + "clearToken"
    const val METHOD_FORGOT_PASSWORD = BASE_URL + "forgotPassword"
    /**
     * Sends updateReminderCountForPassword. The constant speaks of a remind-me count, while the
     * method name ties it to passwords.
     */
    const val METHOD_SAVE_REMIND_ME_COUNT = BASE_URL + "updateReminderCountForPassword"
    /**
     * The DELETE_ACCOUNT constant sends deleteUserData.
     */
    const val METHOD_DELETE_ACCOUNT = BASE_URL + "deleteUserData"
    const val METHOD_SAVE_USER_FEED_BACK = BASE_URL + "saveUserFeedBack"
    const val METHOD_END_RUNNING_JOB = BASE_URL + "endRunningJob"
    const val METHOD_GET_EMAIL_LOG_WIDGET_DATA = BASE_URL + "getEmailLogWidgetData"
    const val METHOD_GET_SMS_LOG_WIDGET_DATA = BASE_URL + "getSMSLogWidgetData"

    const val METHOD_ADD_USER_VEHICLE_EXPENSE = BASE_URL + "addUserVehicleExpense"
    const val METHOD_GET_USER_VEHICLE_EXPENSE = BASE_URL + "getUserVehicleExpense"
    /**
     * This method name and the next one, expenseType and expenseReport, begin in lower case
     * without a get prefix. They are sent exactly as shown.
     */
    const val METHOD_GET_EXPENSE_TYPE = BASE_URL + "expenseType"
    const val METHOD_GET_EXPENSE_REPORT = BASE_URL + "expenseReport"
    const val METHOD_GET_NEW_EXPENSE_DETAIL_REPORT = BASE_URL + "getNewExpenseDetailReport"
    const val METHOD_GET_EXPENSE_SUBTYPE_SUMMARY = BASE_URL + "getExpenseSubTypeSummary"
    const val METHOD_GET_EXPENSE_SUBTYPE_DETAIL_SUMMARY = BASE_URL + "getExpenseSubTypeDetail"
    const val METHOD_GET_VEHICLE_COST_REPORT = BASE_URL + "vehicleCostReport"
    const val METHOD_GET_DOCUMENT_TYPE = BASE_URL + "getDocumentType"
    /**
     * The method name spells "Category" correctly, while the constant name uses CATAGORY. Only the
     * string matters on the wire.
     */
    const val MTHD_GETPROOFCATAGORYDROPDOWNDATA = BASE_URL + "getProofCategoryDropdownData"

    const val MTHD_ADASEVENTSUMMARY = BASE_URL + "getADASEventSummary"
    const val MTHD_ADASEVENTFILTER = BASE_URL + "getADASEventFilterData"
    const val MTHD_GETADASDETAIL = BASE_URL + "getADASEventDetail"

    const val METHOD_GETTODAYSJOBSUMMARY = BASE_URL + "getSWMTodayJobSummary"
    const val METHOD_GETTODAYSJOBDETAIL = BASE_URL + "getSWMCheckpointStatus"
    /**
     * The constant name mixes upper and lower case. Its value is the prefix plus getSWMJobSummary,
     * built the same way as its neighbours.
     */
    const val METHOD_GETJOBSummary = BASE_URL + "getSWMJobSummary"
    const val METHOD_GETJOBDETAIL = BASE_URL + "getSWMJobDetailSummary"
    const val METHOD_GETOBJECTSUMMARY = BASE_URL + "getSWMVehicleJobSummary"
    const val METHOD_GETOBJECTDETAIL = BASE_URL + "getSWMVehicleJobDetailSummary"
    const val METHOD_GETOBJECTDETAILCHECKPOINT = BASE_URL + "getSWMVehicleCheckpoint"
    const val METHOD_GETFILTER = BASE_URL + "getSWMFilter"
    const val METHOD_GET_STATUS_FILTER = BASE_URL + "getSWMStatusFilter"
    const val METHOD_GET_SWM_JOB = BASE_URL + "getSWMAllJobData"
    const val METHOD_GET_SWM_LIVE_TRACKING_JOB_DATA = BASE_URL + "getSWMLiveTrackingJobData"

    /**
     * The sent name starts with "get" (getAddAlertData), although the constant begins with ADD.
     * Choose it by the server method, not by the verb in the constant name.
     */
    const val MTHD_ADDALERTDATA = BASE_URL + "getAddAlertData"
    const val MTHD_GETEDITALERTDATA = BASE_URL + "getEditAlertData"
    const val MTHD_GETADDALERTOVERVIEWLIST = BASE_URL + "getAddAlertDataOverview"
    const val MTHD_GETADDALERTTYPEDATA = BASE_URL + "getAlertTypeData"
    const val MTHD_GETDUPLICATEVEHICLEALERTTYPE = BASE_URL + "getDuplicateVehicleAlertType"
    const val METHOD_GET_SEVERITY_TYPES = BASE_URL + "getSeverityTypes"

    /**
     * The method name is the single word "expense", giving "mobileservice?method=expense".
     */
    const val METHOD_SAVE_EXPENSE_DATA = BASE_URL + "expense"
    const val METHOD_GET_EXPENSE_JOB_DATA = BASE_URL + "getExpenseJob"
    const val METHOD_CHANGE_SCREEN_PROJECT = BASE_URL + "updateScreenProject"
    /**
     * Resolves to the prefix plus getVehicleToolTipDataForMobile. The line break in the
     * declaration does not affect the value.
     */
    const val METHOD_GET_VEHICLE_TOOLTIP_DATA_FOR_MOBILE =
        BASE_URL + "getVehicleToolTipDataForMobile"
    const val METHOD_SAVE_TOOLTIP_CUSTOMIZATION = BASE_URL + "saveTooltipCustomization"
    /**
     * The constant reads ODB while the sent name is setSortedObdConfig. The string, not the
     * constant, decides which server method runs.
     */
    const val METHOD_SAVE_ODB_SORTED_LIST = BASE_URL + "setSortedObdConfig"


    const val METHOD_SAVE_USER_DASHBOARD_DATE_FILTER = BASE_URL + "saveUserDashboardDateFilter"
    const val METHOD_GET_USER_DASHBOARD_WIDGET_RIGHTS = BASE_URL + "getUserDashboardWidgetRights"


    /*api call for Modified Used Dashboard Config*/
    const val METHOD_ADD_MODIFIED_USER_DASHBOARD_CONFIG =
        BASE_URL + "addModifiedUserDashboardConfig"

    //Api call for Modified User Live Tracking ToolTip Configurations
    const val METHOD_ADD_TRAKZEE_MODIFIED_USER_TOOLTIP_CONFIG =
        BASE_URL + "addMobileTrakzeeModifiedUserToolTipConfig"
    /**
     * Resolves to the prefix plus getTrakzeeToolTipWidgetRightsAndConfig. It sits next to the
     * tooltip config add call declared just above.
     */
    const val METHOD_GET_TRAKZEE_TOOLTIP_WIDGET_RIGHTS_AND_CONFIG =
        BASE_URL + "getTrakzeeToolTipWidgetRightsAndConfig"


    /**
     * The method name ends in "InArray", which is part of the name the server receives.
     */
    const val METHOD_GET_COMPANY_BRANCHWISE_TRIPS = BASE_URL + "getCompanyBranchWiseTripsInArray"
    const val METHOD_GENERATE_TRIP_STATUS_INFORMATION = BASE_URL + "generateTripStatusInformation"

    /**
     * The DASHBOARD_TOLL_TAX_COST constant sends getTollTaxInformation.
     */
    const val METHOD_GET_DASHBOARD_TOLL_TAX_COST = BASE_URL + "getTollTaxInformation"
    const val METHOD_GET_TOLL_SUMMARY = BASE_URL + "getTollTravelDistanceSummary"
    const val METHOD_GET_TOLL_DETAIL = BASE_URL + "getTollTravelDistanceDetail"
    const val METHOD_GET_DASHBOARD_EXPENSE = BASE_URL + "dashboardExpense"
    const val METHOD_GET_EFFICIENCY_SUMMARY = BASE_URL + "getEfficiencySummary"
    const val METHOD_GET_FUEL_AND_TOLL_EXTRA_DATA = BASE_URL + "getFuelAndTollExtraData"
    const val METHOD_GET_FUEL_DASHBOARD = BASE_URL + "getFuelDashboard"

    const val METHOD_GET_ANNOUNCEMENT_OVERVIEW = BASE_URL + "getAnnouncementOverview"
    const val MTHD_GET_ANNOUNCEMENT_DATA = BASE_URL + "getAnnouncementData"
    const val METHOD_GET_ANNOUNCEMENT_SUBLEVEL_DATA = BASE_URL + "getAnnouncementSubLevelData"
    const val METHOD_SET_ANNOUNCEMENT_DATA = BASE_URL + "setAnnouncementData"
    const val METHOD_ANNOUNCEMENT_DROPDOWN_DATA = BASE_URL + "getAnnouncementDropdownData"
    const val METHOD_ANNOUNCEMENT_FOR = BASE_URL + "getAnnouncementFor"
    const val MTHD_READ_ANNOUNCEMENT = BASE_URL + "updateReadStatusOfAnnouncement"

    /**
     * Resolves to the same string as MTHD_GETDRIVERDATA, so both constants address one server
     * method.
     */
    const val METHOD_DRIVER_FILTER = BASE_URL + "getDriverData"
    const val METHOD_DRIVER_JOB_SUMMARY = BASE_URL + "getTrakzeeDriverJobSummaryReport"
    const val METHOD_DRIVER_JOB_DETAIL = BASE_URL + "getTrakzeeDriverJobDetailReport"
    /**
     * The JOB_FILTER constant requests getTrakzeeJobList.
     */
    const val METHOD_JOB_FILTER = BASE_URL + "getTrakzeeJobList"
    const val METHOD_JOB_FUEL_SUMMARY = BASE_URL + "getTrakzeeActualJobFuelSummaryReport"
    const val METHOD_JOB_FUEL_DETAIL = BASE_URL + "getTrakzeeActualJobFuelDetailReport"
    const val METHOD_OBJECT_JOB_SUMMARY = BASE_URL + "getTrakzeeVehicleJobSummaryReport"
    const val METHOD_OBJECT_JOB_DETAIL = BASE_URL + "getTrakzeeVehicleJobDetailReport"
    const val METHOD_JOB_SUMMARY = BASE_URL + "getTrakzeeActualJobSummaryReport"
    const val METHOD_JOB_DETAIL = BASE_URL + "getTrakzeeActualJobDetailReport"
    /**
     * The TODAYS_JOB pair sends getTrakzeeJobStatusSummaryReport and
     * getTrakzeeJobCheckPointStatusReport. These are distinct from the SWM today's-job pair higher
     * up.
     */
    const val METHOD_TODAYS_JOB_SUMMARY = BASE_URL + "getTrakzeeJobStatusSummaryReport"
    const val METHOD_TODAYS_JOB_DETAIL = BASE_URL + "getTrakzeeJobCheckPointStatusReport"

    const val METHOD_GET_DAYS_WISE_WORK = BASE_URL + "getDaywiseWorkHourReport"
    const val METHOD_GET_ESTIMATED_VEHICLE_DISTANCE = BASE_URL + "getEstimatedVehicleDistance"
    const val METHOD_GET_DAYS_WISE_DISTANCE = BASE_URL + "getDaywiseDistanceOverview"

    const val MTHD_GETACKNOWLEDGEMENTHISTORY = BASE_URL + "getAcknowledgementHistory"
    const val MTHD_GETACKNOWLEDGEMENTHISTORYDETAIL = BASE_URL + "getAcknowledgementHistoryDetail"
    const val METHOD_ACKNOWLEDGE_REMINDER = BASE_URL + "acknowledgeReminder"
    const val METHOD_REMINDER_REPORT = BASE_URL + "reminderReport"
    const val METHOD_GET_REMINDER_DATA = BASE_URL + "getReminderData"
    const val METHOD_GET_REMINDER_CONSIDERATION_TYPE = BASE_URL + "getReminderConsiderationType"
    const val MTHD_GETMAINTENANCEHISTORY = BASE_URL + "getMaintenanceHistory"
    const val MTHD_GETMAINTENANCEHISTORYDETAIL = BASE_URL + "getMaintenanceHistoryDetail"
    const val MTHD_ADD_MAINTENANCE_VEHICLE_DETAIL = BASE_URL + "addEditMaintenance"

    const val METHOD_GET_LOAD_UNLOAD_SUMMARY = BASE_URL + "getLoadUnloadSummary"
    const val METHOD_GET_LOAD_UNLOAD_DETAIL = BASE_URL + "getLoadUnloadDetail"

    /**
     * The ADAS/DMS constants send getSummaryVehicleEvent and related names. Their method names
     * never mention ADAS or DMS.
     */
    const val MTHD_GETADASDMSOBJECTSUMMARY = BASE_URL + "getSummaryVehicleEvent"
    const val MTHD_GETADASDMSOBJECTDETAILSUMMARY = BASE_URL + "getDetailVehicleEvent"
    const val MTHD_GETADASDMSDRIVERSUMMARY = BASE_URL + "getSummaryDriverEvent"
    const val MTHD_GETADASDMSDRIVERDETAILSUMMARY = BASE_URL + "getDetailDriverEvent"

    /**
     * The FILTER_VEHICLE constant sends getReportVehicle.
     */
    const val METHOD_GET_FILTER_VEHICLE = BASE_URL + "getReportVehicle"

    /**
     * The widget constants in this group send names beginning with getSWM or getSmartWaste, not
     * the widget wording in their constant names.
     */
    const val METHOD_GET_VEHICLE_RUNNING_WIDGET_DATA = BASE_URL + "getSWMJobVehiclesStatus"
    const val METHOD_GET_JOB_STATUS_WIDGET_DATA = BASE_URL + "getSmartWasteJobStatus"
    const val METHOD_GET_CHECK_POINT_STATUS_WIDGET_DATA = BASE_URL + "getSmartWasteCheckPointStatus"
    const val METHOD_GET_JOB_MISSED_POINT_STATUS_WIDGET_DATA =
        BASE_URL + "getSmartWasteTodayJobMissedPoint"
    const val METHOD_GET_SMART_WASTE_TODAY_JOB_MOST_ALERT =
        BASE_URL + "getSmartWasteTodayJobMostAlert"
    const val METHOD_GET_VEHICLE_HALT_AREA_WIDGET_DATA = BASE_URL + "getSWMVehicleHaltArea"

    /**
     * The constant name is partly lower case but is built the same way, giving the prefix plus
     * getAlertFilterData.
     */
    const val MTHD_getAlertFilterData = BASE_URL + "getAlertFilterData"
    const val METHOD_GET_ALERT_STATUS = BASE_URL + "getAlertStatusReport"

    const val METHOD_GET_COMMENT_REASON = BASE_URL + "getAlertStatusReasons"
    const val METHOD_ADD_ALERT_STATUS_COMMENT = BASE_URL + "addAlertComment"

    const val METHOD_GET_TRIP_EV_SUMMARY = BASE_URL + "getBatteryTripReport"

    const val METHOD_GET_SCHOOL_BUS_ACTUAL_TRIP_DETAIL =
        BASE_URL + "getSchoolBusActualTripDetailStartAndEndCode"
    const val METHOD_GET_SCHOOL_BUS_ACTUAL_TRIP_SUMMARY =
        BASE_URL + "getSchoolBusActualTripSummaryStartAndEndCode"
    /**
     * The constant names of this pair embed the method name itself. Each value is the prefix plus
     * that same name, for example getSchoolBusVehicleTripSummaryStartAndEndCode.
     */
    const val METHOD_GET_getSchoolBusVehicleTripSummaryStartAndEndCode =
        BASE_URL + "getSchoolBusVehicleTripSummaryStartAndEndCode"
    const val METHOD_GET_SchoolBusVehicleTripDetailStartAndEndCode =
        BASE_URL + "getSchoolBusVehicleTripDetailStartAndEndCode"
    /**
     * The EYE_BEACON constant sends getBeaconData.
     */
    const val METHOD_GET_EYE_BEACON_LIVE_DATA = BASE_URL + "getBeaconData"
    const val MTHD_getDigitalPortDetail = BASE_URL + "getDigitalPortDetail"
    /**
     * The method name is validateExpression.
     */
    const val METHOD_VALIDATE_EXPRESSION = BASE_URL + "validateExpression"

    const val METHOD_GET_SCHEDULE_REPORT_STATUS_WIDGET_DATA =
        BASE_URL + "getScheduleReportStatusWidgetData"

    const val METHOD_GET_BATTERY_CHARGE_DISCHARGE_SUMMARY =
        BASE_URL + "getBatteryChargeDischargeHistoryReport"
    const val METHOD_GET_FAULTY_BATTERY = BASE_URL + "getFaultyBattery"
    const val METHOD_GET_BATTERY_HEALTH = BASE_URL + "getBatteryHealth"
    const val METHOD_GET_BATTERY_TEMPERATURE = BASE_URL + "getBatteryTemperature"
    const val METHOD_GET_TOP_5_FAULT_IN_BATTERY = BASE_URL + "getTop5FaultsInBattery"
    const val METHOD_GET_OBJECT_CHARGING_PATTERN = BASE_URL + "getObjectChargingPatternReport"
    const val METHOD_GET_BATTERY_FAULT_SUMMARY = BASE_URL + "getBatteryFaultReport"
    const val METHOD_GET_BATTERY_TEMPERATURE_SUMMARY =
        BASE_URL + "getBatteryTemperatureReport"
    const val METHOD_GET_DIGITAL_PORT_FUEL_SUMMARY = BASE_URL + "getDigitalPortFuelSummary"
    const val METHOD_GET_FUEL_CONSUMPTION = BASE_URL + "getTrakzeeFuelConsumption"
    const val METHOD_GET_FUEL_CONSUMPTION_FUEL_TYPES = BASE_URL + "getFuelTypes"
    const val METHOD_GET_ALERT_COUNT_WEIGHT_WIDGET_DATA = BASE_URL + "getAlertCountWidgetData"
    const val METHOD_GET_ENGINE_PARAMETER = BASE_URL + "getEngineParameter"

    // Trailer
    const val METHOD_TRAILER_ACTIVITY_SUMMARY = BASE_URL + "getTrailerActivitySummaryResponse"
    /**
     * Pairs with the trailer activity summary constant above. Both method names end in "Response",
     * and that word is part of what is sent.
     */
    const val METHOD_TRAILER_ACTIVITY_DETAIL = BASE_URL + "getTrailerActivityDetailResponse"

    const val METHOD_GET_MINI_REMINDER = BASE_URL + "getMiniReminder"
    const val METHOD_GET_MINI_REMINDER_TYPE = BASE_URL + "getMiniReminderType"
    /**
     * The method name is uploadMiniImage. It is built like every other entry: only "method="
     * selects the operation.
     */
    const val METHOD_UPLOAD_MINI_IMAGE = BASE_URL + "uploadMiniImage"
    const val METHOD_ADD_MINI_REMINDER = BASE_URL + "addMiniReminder"

    const val METHOD_GET_WORK_HOUR_SUMMARY = BASE_URL + "getTrakzeeWorkHourReport"
    const val METHOD_GET_WORK_HOUR_DETAILS = BASE_URL + "getTrakzeeWorkHourReportDetail"
    const val METHOD_GET_AC_MIS_USED_WIDGET_DATA = BASE_URL + "getAcMisUsedWidgetData"
    const val METHOD_GET_SPEED_VS_DISTANCE = BASE_URL + "getSpeedVsDistance"

    /**
     * This constant sends shareLocation, while MTHD_GETSHARELOCATION sends getShareLocation. The
     * two differ and reach separate server methods.
     */
    const val METHOD_SHARE_LOCATION = BASE_URL + "shareLocation"
    const val METHOD_GET_NEAR_BY_VEHICLES_FROM_ADDRESS = BASE_URL + "getNearByVehiclesFromAddress"
    /**
     * The PARKING_MODE constant sends setParking.
     */
    const val METHOD_SET_PARKING_MODE = BASE_URL + "setParking"
    const val METHOD_GET_FUEL_VS_DISTANCE_DASHBOARD_GRAPH =
        BASE_URL + "getFuelVsDistanceDashboardGraph"
    const val METHOD_GET_FUEL_VS_DRAIN_DASHBOARD_GRAPH =
        BASE_URL + "getFuelVsDrainDashboardGraph"
    const val METHOD_GET_SOC_STATUS = BASE_URL + "getSOCStatus"
    const val METHOD_GET_FLEET_BATTERY_STATUS = BASE_URL + "getFleetBatteryStatus"
    const val METHOD_GET_LOAD_CHART_DATA = BASE_URL + "getLoadChartData"
    const val METHOD_GET_FILL_DRAIN = BASE_URL + "getFillDrain"
    const val METHOD_GET_FILL_DRAIN_DETAIL = BASE_URL + "getFillDrainDetail"
    const val METHOD_GET_TEMPERATURE_CHART_DATA = BASE_URL + "getTemperatureChartData"
    const val METHOD_GET_TEMPERATURE_DAILY_SUMMARY = BASE_URL + "getTemperatureDailySummary"
    const val METHOD_GET_TEMPERATURE_DAILY_DETAIL = BASE_URL + "getTemperatureDailySummaryDetail"
    const val METHOD_GET_TIMELINE_CHART_DATA = BASE_URL + "getTimelineChartData"
    const val METHOD_GET_OVER_STAY = BASE_URL + "getOverstay"

    const val METHOD_GET_UNWANTED_FLEET_USAGE_WIDGET_DATA = BASE_URL + "getUnwantedFleetUsage"
    const val METHOD_GET_WORK_EFFICIENCY_WIDGET_DATA = BASE_URL + "getWorkEfficiencyWidget"

    const val METHOD_GET_FLEET_WORK_LOAD_WIDGET_DATA = BASE_URL + "getFleetWorkLoadWidgetData"
    const val METHOD_GET_WORK_HOUR_VS_FUEL_MILEAGE = BASE_URL + "getWorkHourVsFuelMileage"
    const val METHOD_GET_TRIP_VS_TIME_WIDGET_DATA = BASE_URL + "getTripVsTimeWidgetData"
    const val METHOD_GET_FUEL_LEVEL_CHART_DATA = BASE_URL + "getFuelLevelChartData"
    const val METHOD_GET_BATTERY_LEVEL_CHART_DATA = BASE_URL + "getBatteryLevelChartData"

    const val METHOD_GET_FLEET_STATUS_WIDGET_DATA = BASE_URL + "getFleetStatusWidgetData"
    const val METHOD_GET_FLEET_MAINTENANCE_REMINDER_WIDGET_DATA =
        BASE_URL + "getFleetMaintenanceReminderWidgetData"
    const val METHOD_GET_FLEET_RENEWAL_REMINDER_WIDGET_DATA =
        BASE_URL + "getFleetRenewalReminderWidgetData"
    const val METHOD_GET_FLEET_USAGES_WIDGET_DATA = BASE_URL + "getFleetUsagesWidgetData"
    /**
     * The VEHICLE_MORE_OPTIONS constant requests getTooltipOptions.
     */
    const val METHOD_GET_VEHICLE_MORE_OPTIONS = BASE_URL + "getTooltipOptions"
    const val METHOD_GET_AVERAGE_DRIVING_WIDGET_DATA =
        BASE_URL + "getAverageDrivingWidgetData"
    const val METHOD_GET_DRIVER_BEHAVIOR_WIDGET_DATA =
        BASE_URL + "getDriverBehaviorWidgetData"
    const val METHOD_GET_DRIVER_FOR_ANNOUNCEMENT = BASE_URL + "getDriverForAnnouncement"

    // Tool Tip Config New
    const val METHOD_GET_USER_VEHICLE = BASE_URL + "getUserVehicle"
    /**
     * One of the getUser-prefixed lookups under the tool tip config group. Each such constant
     * sends a name beginning with getUser.
     */
    const val METHOD_GET_USER_COMPANY = BASE_URL + "getUserCompany"
    const val METHOD_GET_USER_BRANCH = BASE_URL + "getUserBranch"
    const val METHOD_GET_USER_FUEL_STATION = BASE_URL + "getUserFuelStation"
    const val METHOD_GET_USER_MAINTENANCE_TYPE = BASE_URL + "getUserMaintenanceType"
    const val METHOD_GET_GEOFENCE_TYPE_DATA = BASE_URL + "getGeofenceTypeData"
    const val METHOD_GET_SEND_COMMAND_DATA = BASE_URL + "getSendCommandData"
    const val METHOD_TIRE_STATUS = BASE_URL + "getTireStatus"

    const val MTHD_GETBRANCHDATA = BASE_URL + "getBranchData"
    const val METHOD_GET_ADDRESS_BOOK_OVERSTAY_VIOLATION_WIDGET_DATA =
        BASE_URL + "getAddressBookOverStayViolationWidgetData"
    const val METHOD_GET_ADAS_EVENT_WIDGET_DATA = BASE_URL + "getDriverRatingADASEvents"
    const val METHOD_GET_DMS_EVENT_WIDGET_DATA = BASE_URL + "getDriverRatingDMSEvents"
    const val METHOD_GET_ADAS_DMS_EVENT_DISTRIBUTION_WIDGET_DATA =
        BASE_URL + "getAdasDmsEventDistributionWidgetData"
    const val METHOD_GET_OVERSPEED_SUMMARY = BASE_URL + "getOverSpeedSummary"
    const val METHOD_GET_OVERSPEED_DETAIL = BASE_URL + "getOverSpeedDetail"

    const val METHOD_GET_OBJECT_TYPE_WIDGET_DATA = BASE_URL + "getObjectTypeWidgetData"
    const val METHOD_GET_OBJECT_MODE_WIDGET_DATA = BASE_URL + "getObjectModeWidgetData"
    const val METHOD_GET_DEVICE_VS_PROJECT_WIDGET_DATA =
        BASE_URL + "getDevicesVsProjectWidgetData"
    const val METHOD_GET_FUEL_WIDGET_DATA = BASE_URL + "getFuelWidgetData"
    const val METHOD_GET_JOB_WIDGET_DATA = BASE_URL + "getJobWidgetData"
    const val METHOD_GET_ON_OFF_JOB_WIDGET_DATA = BASE_URL + "getOnOffJobWidgetData"
    const val MTHD_GETECODRIVINGSUMMARY = BASE_URL + "getEcoDrivingSummary"
    const val MTHD_GETECODRIVINGDETAIL = BASE_URL + "getEcoDrivingDetail"
    const val METHOD_GET_TPMS_OBJECT_DATA = BASE_URL + "getTPMSChartData"
    const val METHOD_GET_CAMERA_IMAGES = BASE_URL + "getCameraImages"
    /**
     * The name mentions S3, the storage service. The path-to-image call has a single-image form
     * here and an array form, ending in "Arr", on the next line.
     */
    const val METHOD_GET_S3_IMAGE_FROM_IMAGE_PATH = BASE_URL + "getS3ImageFromImagePath"
    const val METHOD_GET_S3_IMAGE_ARR_FROM_IMAGE_PATH = BASE_URL + "getS3ImageArrFromImagePath"

    const val METHOD_GET_STAY_AWAY_ZONE_WIDGET_DATA =
        BASE_URL + "getStayAwayZoneWidgetData"
    const val METHOD_GET_STAY_IN_ZONE_WIDGET_DATA = BASE_URL + "getStayInZoneWidgetData"
    const val METHOD_GET_ZONE_OVER_STAY_VIOLATION_WIDGET_DATA =
        BASE_URL + "getZoneOverStayViolationWidgetData"
    const val METHOD_GET_ZONE_OVER_SPEED_WIDGET_DATA =
        BASE_URL + "getZoneOverSpeedWidgetData"
    const val METHOD_GET_IMMOBILIZE_CONFIG_WIDGET_DATA =
        BASE_URL + "getImmobilizeConfigWidgetData"
    /**
     * The PARENT_LOGIN_STATUS constant sends getParentInformationWidgetData.
     */
    const val METHOD_GET_PARENT_LOGIN_STATUS_WIDGET_DATA =
        BASE_URL + "getParentInformationWidgetData"
    const val METHOD_GET_TRAILER_ALLOCATION_WIDGET_DATA =
        BASE_URL + "getTrailerAllocationWidgetData"
    const val METHOD_GET_IMMOBILIZE_PORT_WIDGET_DATA = BASE_URL + "getImmobilizePortWidgetData"
    const val METHOD_GET_VIOLATION_LOG_WIDGET_DATA = BASE_URL + "getViolationLogWidgetData"
    const val METHOD_GET_WEB_VS_MOBILE_USERS_WIDGET_DATA =
        BASE_URL + "getWebVsMobileUsersWidgetData"
    const val METHOD_GET_EMERGENCY_TRIP_WIDGET_DATA =
        BASE_URL + "getEmergencyTripWidgetData"
    /**
     * The FUEL_PRICE widget constant sends the short name getFuelPrice, with no WidgetData suffix.
     */
    const val METHOD_GET_FUEL_PRICE_WIDGET_DATA = BASE_URL + "getFuelPrice"

    // Widget
    const val METHOD_GET_UNPLANNED_TRIP_WIDGET_DATA =
        BASE_URL + "getUnplannedTripWidgetData"
    const val METHOD_GET_FUEL_VS_DISTANCE_WIDGET_DATA =
        BASE_URL + "getFuelVsDistanceWidgetData"
    const val METHOD_GET_VEHICLE_STATUS_WIDGET_DATA = BASE_URL + "getVehicleStatusWidgetData"
    const val METHOD_GET_TEMPERATURE_WIDGET_DATA = BASE_URL + "getTemperatureWidgetData"
    const val METHOD_GET_APPLICATION_USAGE_WIDGET_DATA =
        BASE_URL + "getApplicationUsageWidgetData"
    const val METHOD_GET_DATA_FREQUENCY_WIDGET_DATA = BASE_URL + "getDataFrequencyWidgetData"
    const val METHOD_GET_LOAD_IN_TRANSIT_WIDGET_DATA = BASE_URL + "getLoadInTransitWidgetData"
    const val METHOD_GET_MAX_LOAD_OBJECT_WIDGET_DATA = BASE_URL + "getMaxLoadObjectWidgetData"
    const val METHOD_GET_MIN_LOAD_OBJECT_WIDGET_DATA = BASE_URL + "getMinLoadObjectWidgetData"
    const val METHOD_GET_NIGHT_DRIVING_VIOLATION_WIDGET_DATA =
        BASE_URL + "getNightDrivingViolationWidgetData"
    const val METHOD_GET_NONSTOP_DRIVING_VIOLATION_WIDGET_DATA =
        BASE_URL + "getNonStopDrivingViolationWidgetData"
    const val METHOD_GET_SEAT_BELT_VIOLATION_WIDGET_DATA =
        BASE_URL + "getSeatBeltViolationWidgetData"
    const val METHOD_GET_SOS_VIOLATION_WIDGET_DATA = BASE_URL + "getSOSViolationWidgetData"
    /**
     * The two inspection widget constants send getInspectionSubmission and getInspectionSummary,
     * again without a WidgetData suffix.
     */
    const val METHOD_GET_INSPECTION_SUBMISSION_WIDGET_DATA = BASE_URL + "getInspectionSubmission"
    const val METHOD_GET_INSPECTION_SUMMARY_WIDGET_DATA = BASE_URL + "getInspectionSummary"

    const val METHOD_GET_RUNNING_TRIP_WIDGET_DATA =
        BASE_URL + "getRunningTripWidgetData"
    const val METHOD_GET_EV_PARAMETER_REPORT = BASE_URL + "getEVParameterReport"
    const val METHOD_GET_EV_PARAMETER_FAULT_LIST = BASE_URL + "getEVParameterFaultList"

    const val METHOD_GET_ELOCK_ACTIVE_STATUS_WIDGET_DATA =
        BASE_URL + "getElockActiveStatus"
    const val METHOD_GET_ELOCK_BATTERY_STATUS_WIDGET_DATA =
        BASE_URL + "getElockBatteryStatus"
    const val METHOD_GET_ELOCK_VIOLATION_WIDGET_DATA = BASE_URL + "getElockViolation"

    const val METHOD_GET_DISTANCE_CLASSIFICATION_WIDGET_DATA =
        BASE_URL + "getDistanceClassificationWidgetData"
    const val METHOD_GET_MODEL_WISE_DEVICE_WIDGET_DATA =
        BASE_URL + "getModelWiseDeviceWidgetData"
    const val METHOD_GET_INACTIVE_WIDGET_DATA = BASE_URL + "getInactiveDeviceWidgetData"
    const val METHOD_GET_IDLE_WIDGET_DATA = BASE_URL + "getIdleWidgetData"
    const val METHOD_GET_ATTENDANCE_WIDGET_DATA = BASE_URL + "getAttendanceWidgetData"
    const val METHOD_GET_OVER_WEIGHT_WIDGET_DATA = BASE_URL + "getOverWeightWidgetData"
    const val METHOD_GET_UNDER_WEIGHT_WIDGET_DATA = BASE_URL + "getUnderWeightWidgetData"
    const val METHOD_GET_ON_OFF_JOB_DISTANCE_WIDGET_DATA =
        BASE_URL + "getOnOffJobDistanceWidgetData"
    const val METHOD_GET_DRIVER_WITH_MORE_ALERTS_WIDGET_DATA =
        BASE_URL + "getDriverWithMoreAlertsWidgetData"
    const val METHOD_GET_VEHICLE_WITH_MORE_ALERTS_WIDGET_DATA =
        BASE_URL + "getVehicleWithMoreAlertsWidgetData"
    const val METHOD_GET_FAULTY_DEVICE_WIDGET_DATA = BASE_URL + "getFaultyDeviceWidgetData"
    const val METHOD_GET_OVER_SPEED_WIDGET_DATA = BASE_URL + "getOverSpeedWidgetData"
    const val METHOD_GET_IDLE_ALERT_WIDGET_DATA = BASE_URL + "getIdleAlertWidgetData"
    const val METHOD_GET_INACTIVE_ALERT_WIDGET_DATA = BASE_URL + "getInactiveAlertWidgetData"

    /**
     * The MARKER_ICON constant sends setUserWiseVehicleTypeIcon, whose name begins with "set".
     */
    const val METHOD_GET_MARKER_ICON = BASE_URL + "setUserWiseVehicleTypeIcon"

    const val METHOD_GET_PAYMENT_INFO = BASE_URL + "getPaymentInfo"
    const val METHOD_GET_PAYMENT_VEHICLE = BASE_URL + "getPaymentVehicle"
    /**
     * The PAYMENT_PAGE constant requests redirectToOnlinePayment.
     */
    const val METHOD_GET_PAYMENT_PAGE = BASE_URL + "redirectToOnlinePayment"
    const val METHOD_GET_PAYMENT_HISTORY = BASE_URL + "getPaymentDetailReport"
    const val METHOD_GET_BILLING_AMOUNT = BASE_URL + "getBillingAmount"
    /**
     * The method name is getExpireVehicleData, and it is sent with the same prefix as all the
     * other entries.
     */
    const val METHOD_GET_EXPIRE_VEHICLE_DATA = BASE_URL + "getExpireVehicleData"


    //region School Bus
    const val getSmartSchoolTripsSummaryStartAndEndCode =
        BASE_URL + "getSmartSchoolTripsSummaryStartAndEndCode"

    /**
     * Constants in this region use camelCase names that repeat the method name, but they are still
     * const values built from BASE_URL.
     */
    const val getSmartSchoolTripsDetailStartAndEndCode =
        BASE_URL + "getSmartSchoolTripsDetailStartAndEndCode"

    /**
     * The sent name contains the spelling "Unplande" and must stay verbatim to match the server
     * method. The camelCase constant name spells "Unplanned".
     */
    const val getUnplannedUsageSummary =
        BASE_URL + "getSchoolBusUnplandeUsageSummaryStartAndEndCode"

    const val getUnplannedUsageDetail =
        BASE_URL + "getSchoolBusUnplandeUsageDetailStartAndEndCode"


    /**
     * The constant name equals the method name, so the value is
     * "mobileservice?method=getSingleVehicleLiveData".
     */
    const val getSingleVehicleLiveData =
        BASE_URL + "getSingleVehicleLiveData"

    const val getSmartBusTripData =
        BASE_URL + "getSmartBusTripData"

    const val getAllSmartBusTripData =
        BASE_URL + "getAllSmartBusTripData"


    /**
     * The attendance summary and detail constants both end in "StartAndEndCode", like most
     * school-bus method names in this region.
     */
    const val getSchoolBusTripAttendanceSummaryStartAndEndCode =
        BASE_URL + "getSchoolBusTripAttendanceSummaryStartAndEndCode"


    const val getSchoolBusTripAttendanceDetailStartAndEndCode =
        BASE_URL + "getSchoolBusTripAttendanceDetailStartAndEndCode"

    //endregion

}
