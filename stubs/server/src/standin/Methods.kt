/*
 * Stand-in for the tracking server (which can't be had here), written for this app's tests and
 * local runs. The table of the mobile service: server method (mobileservice?method=<name>, the
 * names of remote/ApiConstant.kt that remote/VtsService.kt calls) -> what answers it. The JSON
 * keys are those of the model the app reads each answer into. A method not in this table is
 * answered from the report rows of the data file when it has some (Reports.fromRows), else FAIL
 * with a message.
 */
package standin

object Methods {

    val table: Map<String, Handler> = Table().apply {
        // Login, account and settings
        custom("doLogin", Tracking.login)
        // Read as ApiResult, whose DATA is a list.
        record("doLogout", "logouts", "Logged out") { r, _ -> json(listOf(obj("logouts_id" to r.get("logouts_id")))) }
        custom("changePassword", Tracking.changePassword)
        userSet("updateScreenProject", "selected_project" to "project_id", "selected_screen" to "screen_id")
        custom("deleteUserData", Tracking.deleteAccount)
        userSet("updateReminderCountForPassword", "remind_me_count" to "remind_me_count")
        userSet("updateFcmToken", "fcm_token" to "fcm_token")
        custom("getRegion", Tracking.regions)
        custom("getToConnectStatus", Tracking.connectStatus)
        custom("forgotPassword") { c ->
            if (c.store.userByName(c.str("user_name")) == null) fail("No user ${c.str("user_name")}")
            else ok(null, "The password has been sent to the user's email")
        }
        value("getMobileNotificationPrivacyPolicyURL")
        value("getAboutUsInfo")
        list("getUserDefinedLabels", "labels")
        custom("getReportCustomization", Tracking.reportCustomization)
        value("getUserDashboardWidgetRights")
        custom("addModifiedUserDashboardConfig", Tracking.saveDashboardConfig)
        // The fleet status widget of the dashboard: the user's vehicles by status.
        custom("getFleetStatusWidgetData") { c ->
            val vs = Reports.vehicles(c)
            val counts = listOf("running" to "RUNNING", "idle" to "IDLE", "stop" to "STOP", "inactive" to "INACTIVE", "no_data" to "NODATA")
                .flatMap { (key, status) ->
                    val n = vs.count { it.str("vehicle_status").equals(status, true) }
                    listOf("${key}_label" to status.lowercase().replaceFirstChar { it.uppercase() }, "${key}_vehicle_count" to n,
                        "${key}_vehicle_percentage" to if (vs.isEmpty()) 0.0 else n * 100.0 / vs.size)
                }
            ok(obj("widget_header" to "Fleet Status", "widget_type" to "fleet_status",
                "chart_data" to obj("total_label" to "Total", "total_vehicle" to vs.size, *counts.toTypedArray())))
        }
        // The dashboard's other widgets and the object status tab (Dashboard.kt).
        Dashboard.methods.forEach { (method, handler) -> custom(method, handler) }
        value("getTrakzeeToolTipWidgetRightsAndConfig")
        list("setUserWiseVehicleTypeIcon", "marker_icons")
        list("getSensorPortsList", "ports")
        list("getUserLanguage", "languages")
        userSet("setUserLanguages", "language" to "code")
        userSet("setUserMapType", "map_id" to "map_id")
        value("getUserCustomization")
        put("saveUserCustomization", "getUserCustomization")
        userSet("saveTooltipCustomization", "show_today_path" to "show_today_path")
        value("getHelpVideo")
        custom("insertMobileApiLog") { c ->
            val entries = (c.body as? com.google.gson.JsonArray) ?: return@custom fail("A JSON array of log entries is needed")
            entries.forEach { c.store.coll("api_logs").add(it.deepCopy()) }
            ok(null, "${entries.size()} log entries saved")
        }

        // Sign-up and object set-up
        custom("checkInventoryIMEIAvailability", Tracking.checkImei)
        custom("addInventoryCompanyObject", Tracking.register)
        list("getGPSDeviceModel", "device_models")
        record("sendSMSCommandToDevice", "sms_commands", "Command sent")
        list("getAdmin", "admins")
        list("getResellers", "resellers", by("admin_id"))
        list("getCompany", "companies", by("reseller_id"))
        custom("getUserData") { c ->
            val companies = c.wanted("company_id")?.mapNotNull { it.toIntOrNull() } ?: c.user?.ids("company_ids").orEmpty()
            val mine = c.user?.ids("company_ids").orEmpty()
            ok(c.store.records("users").filter { u -> u.ids("company_ids").any { it in companies && it in mine } }
                .map { obj("userid" to it.num("user_id"), "username" to it.str("user_name")) })
        }
        value("getVehicleModel")
        value("getProofCategoryDropdownData")
        save("updateVehicleKycData", "kyc_documents", "document_id")
        list("getObjectOverview", "vehicles", by("company_ids", "company_id"), by("branch_ids", "branch_id"), view = Views.objectRow)
        one("getObjectDetail", "vehicles", by("vehicle_id"), view = Views.objectDetail)
        save("addEditObjectDetail", "vehicles", "vehicle_id", "vehicle_id", "vehicle_no" to "name", "sim_card_no" to "sim_number",
            shape = Views.vehicleFromRequest)
        // The sensor screens: the ports of the asked device model with the sensors each can take, and the
        // sensor form choices. A vehicle's sensors are saved with it (port_specification, as sent).
        custom("getPortSpecification") { c ->
            val model = c.store.records("device_models").firstOrNull { it.str("DEVICEMODELID") == c.str("gps_device_model_id") }
                ?: return@custom fail("No device model ${c.str("gps_device_model_id")}")
            ok(model.getAsJsonArray("ports")?.objects().orEmpty().map { Views.modelPort(it, c) })
        }
        value("getSensorDetailData")

        // Filters and master data
        custom("getTrakZeeFilterData", Tracking.filterData)
        list("getUserCompany", "companies", by("company_ids", "company_id"), view = { r, _ ->
            obj("id" to r.num("company_id"), "name" to r.str("company_name"), "company_id" to r.num("company_id"), "value" to r.str("company_name"))
        })
        list("getUserBranch", "branches", by("company_ids", "company_id"), view = { r, _ ->
            obj("id" to r.num("branch_id"), "name" to r.str("branch_name"), "company_id" to r.num("company_id"),
                "branch_id" to r.num("branch_id"), "value" to r.str("branch_name"))
        })
        list("getUserVehicle", "vehicles", by("company_ids", "company_id"), by("location_ids", "branch_id"), by("vehicle_ids", "vehicle_id"))
        list("getDriverData", "drivers", by("company_id"), by("branch_id"), wrap = { rows, _ -> obj("driver_data" to rows) })
        list("getAlertFilterData", "alert_types")
        list("getMaintenanceType", "maintenance_types")
        list("getTireBrandData", "tire_brands")
        list("getSeverityTypes", "severity_types")
        list("getPOISummaryFilterData", "poi_types")
        list("getScheduleReport", "schedules", by("screen_id"))
        save("saveSchedule", "schedules", "schedule_id")

        // Live tracking, map and playback
        custom("getLiveTrackingData", Tracking.liveTracking)
        list("getParkingMapObjectData", "vehicles", by("ObjectId", "vehicle_id"), view = Views.parkingVehicle)
        custom("setParking", Tracking.setParking)
        custom("getPathData", Tracking.path)
        custom("getPlayBackDataFlion", Tracking.playbackPoints)
        custom("getReplay", Tracking.replay)
        list("getShareLocationRawData", "share_durations")
        value("getShareLocationRights")
        custom("sendLocationOfMultipleVehicle", Tracking.share("vehicles"))
        custom("shareLocation", Tracking.share("location"))
        custom("shareJob", Tracking.share("job"))
        custom("getShareJobHistory", Tracking.shareHistory)
        one("getTpmsTabData", "tpms", by("vehicle_id"))
        one("getEngineParameter", "engine_parameters", by("vehicle_id"))
        custom("getBatteryLevelChartData", Tracking.batteryChart)
        custom("getTemperatureChartData", Tracking.temperatureChart)
        // The fuel graph of one vehicle (asked with from_date_time), else the fill/drain summary report.
        custom("getFillDrain") { c -> if (c.has("from_date_time")) Tracking.fuelGraph(c) else Reports.fromRows(c, "getFillDrain") ?: fail("No fill/drain data") }
        custom("getSingleVehicleLiveData", Tracking.singleVehicleLive)
        custom("getVehicleToolTipDataForMobile", Tracking.vehicleTooltip)
        custom("getTooltipOptions", Tracking.tooltipOptions)
        custom("getTimelineChartData", Tracking.timeline)

        // Find nearby
        custom("getFindNearByData", Tracking.nearbyVehicles)
        custom("getNearByVehiclesFromAddress", Tracking.nearbyVehicles)
        custom("getPOIInRange", Tracking.nearbyPois)
        custom("getPOIByCategory", Tracking.nearbyPois)
        list("getPOICategory", "poi_categories")

        // Geofences and POIs
        list("getGeofenceData", "geofences", view = Views.geofence)
        list("getGeofenceSummaryData", "geofences", by("company_id"), view = Views.geofenceSummary)
        list("getGeofenceGroupData", "geofence_groups", by("company_id"))
        list("getGeofenceCategories", "geofence_categories")
        list("getGeofenceTypeData", "geofence_types")
        one("getGeofenceRecord", "geofences", by("geofence_id"), view = Views.geofenceRecord)
        save("addNewGeofenceData", "geofences", "geofence_id", "geofence_id",
            "geofence_name" to "geofence_name", "group_name" to "group_name", shape = Views.geofenceFromRequest)
        list("getAlertGeofenceData", "geofences", by("company_id"), by("geofence_id"), view = Views.alertGeofence)
        list("getPOISummary", "pois", by("company_id"), by("poi_type_id"))
        one("getPOIData", "pois", by("poi_id"))
        save("addPOIData", "pois", "poi_id", "poi_id", "place_name" to "poi_name", shape = Views.poiFromRequest)

        // Alert rules (the alert screen of the settings drawer)
        list("getAddAlertDataOverview", "alert_rules", by("company_ids", "company_id"), by("branch_ids", "branch_id"),
            by("type_ids", "alarm_category_id"), view = { r, c ->
                obj("alert_id" to r.str("alert_id"), "alert_name" to r.str("specification_name"), "alert_type" to r.str("alarm_category"),
                    "email" to r.str("email").ifEmpty { "--" }, "sms" to r.str("mobile_no").ifEmpty { "--" },
                    "notification" to if ("notification" in r.str("action").split(',')) "Yes" else "No",
                    "severity" to c.store.records("severity_types").firstOrNull { it.str("id") == r.str("severity_type_id") }?.str("name").orEmpty().ifEmpty { "--" })
            })
        one("getEditAlertData", "alert_rules", by("alert_id"))
        save("getAddAlertData", "alert_rules", "alert_id") { r, c ->
            c.store.records("severity_types").firstOrNull { it.str("id") == r.str("severity_type_id") }?.let { r.addProperty("severity_type_name", it.str("name")) }
            c.store.records("alert_sounds").firstOrNull { it.str("sound_id") == r.str("sound_id") }?.let { r.addProperty("sound_name", it.str("sound_name")) }
        }
        list("getAlertTypeData", "alert_types", view = { r, _ -> obj("alarm_category_id" to r.num("alarm_category_id"), "connected_entity" to r.str("alarm")) })
        list("getAlertSound", "alert_sounds")
        // The objects of a company's branch for the alert screen (asked with branch_id), else the schedule-command rows.
        custom("getVehicleData") { c ->
            if (c.has("branch_id")) ok(Table.select(c, "vehicles", arrayOf(by("company_id"), by("branch_id")))
                .map { obj("vehicle_id" to it.str("vehicle_id"), "vehicle_no" to it.str("vehicle_no")) })
            else Reports.fromRows(c, "getVehicleData") ?: fail("No vehicle data")
        }

        // Announcements and reminders
        list("getAnnouncementData", "announcements")
        custom("updateReadStatusOfAnnouncement", Tracking.announcementRead)
        list("getAnnouncementFor", "announcement_for")
        value("getAnnouncementDropdownData")
        value("getCitizienAnnouncementDropDown")
        custom("setAnnouncementData", Tracking.announcementData)
        list("getMiniReminder", "reminders", by("company_id"), by("reminder_type_id"))
        list("getMiniReminderType", "reminder_types")
        custom("addMiniReminder") { c ->
            val before = c.store.records("reminders").firstOrNull { it.str("reminder_id") == c.str("reminder_id") }?.copy()
            Table.saveRecord(c, "reminders", "reminder_id", "reminder_id", emptyList()) { r, _ -> Views.reminderFromRequest(r, c, before) }
        }
        list("getReminderConsiderationType", "reminder_consideration_types")
        list("getReminderStatusReport", "reminder_status", by("vehicle_ids", "vehicle_id"), by("reminder_id"))
        one("getReminderData", "reminder_status", by("reminder_id"), by("vehicle_id"), view = { r, _ ->
            obj("odometer" to r.num("odometer"), "engin_hour" to r.num("engin_hour"), "days" to r.num("days"))
        })
        custom("acknowledgeReminder") { c ->
            val r = Table.select(c, "reminder_status", arrayOf(by("reminder_id"), by("vehicle_id"))).firstOrNull()
            if (r == null) fail("No reminder ${c.str("reminder_id")} for this vehicle") else {
                r.addProperty("ack_reminder", "Yes"); r.addProperty("rm_status", "Acknowledged")
                r.addProperty("last_ack_date", Store.format(System.currentTimeMillis(), "dd-MM-yyyy"))
                ok(null, "Reminder acknowledged")
            }
        }

        // Commands, immobilise, e-lock and camera
        custom("sendCommand", Tracking.sendCommand)
        custom("getCommandStatus", Tracking.commandStatus)
        custom("getSendCommandResponse", Tracking.commandResponse)
        list("getDeviceCommand", "commands", by("vehicleId", "vehicle_id"), inRange("millis"), view = Views.commandHistory)
        custom("getImmobilizeAndSecurityHistory", Tracking.commandHistory)
        custom("getDriverElockVehicle") { c ->
            ok(c.store.vehiclesOf(c.user).filter { it.bool("is_elock") && !c.store.isExpired(it) }.toJsonArray { it.copy() })
        }
        custom("sendUnlockRequest", Tracking.unlockRequest)
        custom("getRequestStatus", Tracking.requestStatus)
        record("addELockUnlockLog", "elock_logs", "Log saved")
        custom("setStreamingStatus", Tracking.streamingRequest)
        record("setLiveStreamingHistory", "streaming_history")
        custom("getVideoHistoryFileList", Tracking.videoFileList)
        one("getCameraImages", "camera_images", by("vehicle_id"))
        custom("getCameraFileList", Tracking.cameraFiles)

        // Expenses, payment and expiry
        custom("getExpenseSubTypeSummary", Tracking.expenseSummary)
        list("getExpenseSubTypeDetail", "expenses", inRange("millis"), by("company_id"), by("expense_category_id"),
            by("expense_type_id"), by("sub_type_id"), by("vehicle_ids", "vehicle_id"))
        custom("expense", Tracking.saveExpense)
        custom("getPaymentInfo", Tracking.paymentInfo)
        custom("getPaymentVehicle", Tracking.paymentVehicles)
        custom("getBillingAmount", Tracking.billingAmount)
        custom("redirectToOnlinePayment", Tracking.paymentPage)
        custom("getExpireVehicleData", Tracking.expiredVehicles)
        list("getCreditReport", "credits", inRange("millis"))
        list("getDebitReport", "debits", inRange("millis"))
        list("getDebitDetailReport", "debits", inRange("millis"))

        // School bus and smart waste
        custom("getAllSmartBusTripData", Tracking.schoolTrips)
        custom("getSmartBusTripData", Tracking.schoolTripDetail)
        custom("getSWMTodayJobSummary", Tracking.todaysJobs)
        // The trips of the user's companies and branches, as the trip tab of a school report's filter reads them.
        list("getCompanyBranchWiseTripsInArray", "school_trips", by("company_ids", "company_id"), by("branch_ids", "branch_id"),
            view = { t, _ -> obj("company_id" to t.num("company_id"), "branch_id" to t.num("branch_id"), "name" to t.str("job_name"), "id" to t.str("job_id")) })

        // Vehicle on rent
        custom("LiveTrackingOnVehicleOnRent", Reports.rentDashboard)
        value("getLocationWiseChart")
        custom("getVehicleUtilization", Reports.vehicleUtilization)
        custom("getVehicleOnRentVehicleUtilizationSummaryReport", Reports.vehicleUtilizationSummary)
        value("getInvoiceData")
        value("getRentData")
        value("getVehiclesCurrentPossition")
        value("getChargesOfRent")
        save("saveRentInvoice", "vor_invoices", "invoice_id")
        one("getInvoiceBillData", "vor_invoices", by("invoice_id"), view = { r, c ->
            r.copy().apply { add("teriffPlan", c.store.value("getChargesOfRent")?.deepCopy()) }
        })
        save("saveEditRentInvoice", "vor_invoices", "invoice_id")
        record("sendEmailInvoice", "invoice_emails", "Invoice sent")

        // Reports (Reports.kt) and their filters
        custom("getTripSummary", Reports.tripSummary)
        custom("getTripDetail", Reports.tripDetail)
        custom("getStopPageSummary", Reports.stopSummary)
        custom("getStopPageDetailSummary", Reports.stopDetail)
        custom("getTravelSummary", Reports.travelSummary)
        custom("getTravelDetailSummary", Reports.travelDetail)
        custom("getLoadChartData", Reports.loadChart)
        custom("getVehicleAlertDetail", Reports.alertDetail)
        custom("getAlertStatusReport", Reports.alertStatus)
        custom("getImmobilizeOverview", Reports.immobilizeSummary)
        custom("getImmobilizeDetail", Reports.immobilizeDetail)
        custom("getSendCommandData", Reports.sendCommandReport)
        custom("getAddressWiseDetail", Reports.addressWiseDetail)
        custom("getMaintenanceHistoryDetail", Reports.maintenanceHistoryDetail)
        custom("expenseType", Reports.expenseTypes)
        custom("getNewExpenseDetailReport", Reports.expenseDetail)
        custom("expenseReport", Reports.expenseOverview)
        custom("getPaymentDetailReport", Reports.paymentHistory)
        custom("vehicleCostReport", Reports.vehicleCost)
        custom("getElockHistory", Reports.elockHistory)
        custom("getReportVehicle") { c -> ok(Reports.vehicles(c).toJsonArray { it.copy() }) }
        list("getEVParameterFaultList", "ev_fault_types")
        list("getAlertStatusReasons", "alert_reasons")
        list("getTireModelData", "tire_models")
        list("getSWMStatusFilter", "job_statuses")
        value("getSWMFilter")
        custom("getTrakzeeJobList") { c ->
            ok(Table.select(c, "jobs", emptyArray()).groupBy { it.str("company_id") }.map { (companyId, jobs) ->
                obj("company_id" to companyId.toIntOrNull(), "company_name" to c.store.records("companies")
                    .firstOrNull { it.str("company_id") == companyId }?.str("company_name"),
                    "job" to jobs.map { obj("job_id" to it.num("job_id"), "job_name" to it.str("job_name")) })
            })
        }
        custom("addAlertComment") { c ->
            val a = Table.select(c, "alerts", arrayOf(by("alert_id"))).firstOrNull() ?: return@custom fail("No alert ${c.str("alert_id")}")
            for (key in listOf("comment", "reason", "reason_id", "status")) if (c.has(key)) a.add(key, c.params.get(key).deepCopy())
            a.addProperty("closure_by", c.user?.str("name").orEmpty())
            a.addProperty("closure_time", Views.time(System.currentTimeMillis()))
            ok(null, "Comment saved")
        }
        custom("endRunningJob") { c ->
            val j = Table.select(c, "jobs", arrayOf(by("job_id"))).firstOrNull() ?: return@custom fail("No job ${c.str("job_id")}")
            j.addProperty("status_id", 3); j.addProperty("status", "Completed")
            j.addProperty("actual_end_time", Store.format(System.currentTimeMillis(), "hh:mm a"))
            ok(null, "Job ended")
        }
        userSet("saveUserWiseSensorPortsList", "port_ids" to "port_ids")
        record("setReportViewSelection", "report_view_choices")
        list("getFuelSources", "fuel_sources")
        list("getFuelType", "fuel_types")
        list("getDocumentType", "document_types")
        list("getExpenseJob", "jobs", view = { j, _ -> obj("id" to j.num("job_id"), "name" to j.str("job_name")) })
        put("setSortedObdConfig", "obd_config")
        custom("addMobileTrakzeeModifiedUserToolTipConfig") { c ->
            val uid = c.userId ?: return@custom fail("Unknown user")
            val config = (c.store.value("getTrakzeeToolTipWidgetRightsAndConfig", uid) ?: obj()).deepCopy().asJsonObject
            for (key in listOf("config_json", "widget_sequence")) c.params.get(key)?.let { v ->
                val parsed = if (v.isJsonPrimitive) runCatching { com.google.gson.JsonParser.parseString(v.asString) }.getOrNull() ?: v else v
                config.add(key, parsed.deepCopy())
            }
            c.store.putValue("getTrakzeeToolTipWidgetRightsAndConfig", uid, config)
            ok(null, "Tooltip saved")
        }

        // Schedule command: the device types of the company's objects, their objects and preset commands
        // (device_type_commands), the schedule lists (values.getRawData), and the schedules saved
        // (command_schedules) with their overview.
        custom("getDeviceType") { c ->
            val models = Reports.vehicles(c).map { it.str("device_model") }.toSet()
            ok(c.store.records("device_models").filter { it.str("DEVICEMODEL") in models }
                .map { obj("name" to it.str("DEVICEMODEL"), "value" to it.num("DEVICEMODELID")) })
        }
        // Asked with a device type (schedule command): the company's objects of that type; else as above.
        val branchVehicles = entries.getValue("getVehicleData")
        custom("getVehicleData") { c ->
            if (!c.has("device_type_id")) return@custom branchVehicles(c)
            val model = c.store.records("device_models").firstOrNull { it.str("DEVICEMODELID") == c.str("device_type_id") }?.str("DEVICEMODEL")
            ok(Reports.vehicles(c).filter { it.str("device_model") == model }.map {
                obj("name" to it.str("vehicle_no"), "value" to it.num("vehicle_id"), "vehicle_id" to it.str("vehicle_id"), "vehicle_no" to it.str("vehicle_no"))
            })
        }
        // Asked with a device type (schedule command): the type's preset commands by channel; else the command history.
        val commandHistory = entries.getValue("getDeviceCommand")
        custom("getDeviceCommand") { c ->
            if (!c.has("device_type_id")) return@custom commandHistory(c)
            val commands = Table.select(c, "device_type_commands", arrayOf(by("device_type_id")))
            fun of(type: String) = commands.filter { it.str("type").equals(type, true) }
                .map { obj("name" to it.str("name"), "value" to it.str("value"), "message" to it.str("message")) }
            ok(obj("gprs" to of("GPRS"), "sms" to of("SMS")))
        }
        value("getRawData")
        save("saveCommandSchedule", "command_schedules", "schedule_command_id")
        list("getOverviewData", "command_schedules", by("company_ids", "company_id"), by("gps_device_type_ids", "device_id"), view = { r, c ->
            val scheduleFor = c.store.value("getRawData", c.userId)?.asJsonObject?.getAsJsonArray("schedule_for")?.objects().orEmpty()
            obj("schedule_command_id" to r.num("schedule_command_id"), "type" to r.str("type"),
                "company" to c.store.records("companies").firstOrNull { it.str("company_id") == r.str("company_id") }?.str("company_name").orEmpty(),
                "device" to c.store.records("device_models").firstOrNull { it.str("DEVICEMODELID") == r.str("device_id") }?.str("DEVICEMODEL").orEmpty(),
                "schedule_for" to scheduleFor.firstOrNull { it.str("value") == r.str("schedule_for") }?.str("name").orEmpty(),
                "command" to (c.store.records("device_type_commands").firstOrNull {
                    it.str("device_type_id") == r.str("device_id") && it.str("value") == r.str("command_id")
                }?.str("name") ?: "Custom"))
        })

        // Maintenance
        save("breakdownUploadImages", "breakdown_images", "image_id")
        record("addEditMaintenance", "maintenance", "Maintenance saved")
        list("getBranch", "branches", by("company_id"))
        // The paid objects of the branch that are out of maintenance (maintenance_mode 0) or in it (1).
        custom("getVehicleByMaintenance") { c ->
            val saves = c.store.records("maintenance")
            fun inMaintenance(v: com.google.gson.JsonObject) = saves.lastOrNull { v.str("vehicle_id") in it.str("vehicle_ids").split(',') }
                ?.num("maintenance_mode")?.toInt() == 0
            ok(Reports.vehicles(c).filter { inMaintenance(it) == (c.int("maintenance_mode") == 1) }
                .map { obj("vehicle_id" to it.str("vehicle_id"), "vehicle_no" to it.str("vehicle_no")) })
        }
        // The objects put into maintenance (maintenance_mode 0), a row for each object of each save, with
        // the recovery (maintenance_mode 1) that took it out again, if any.
        custom("getMaintenanceData") { c ->
            val wanted = c.wanted("vehicle_id")?.filter { it != "0" }?.takeIf { it.isNotEmpty() }
            val saves = c.store.records("maintenance")
            ok(saves.filter { it.num("maintenance_mode")?.toInt() == 0 }.flatMap { m ->
                m.str("vehicle_ids").split(',').mapNotNull { c.store.vehicle(it.trim().toIntOrNull()) }
                    .filter { v -> c.store.visible(c.user, v) && (wanted == null || v.str("vehicle_id") in wanted) }
                    .map { v ->
                        val at = m.num("maintenance_date")?.toLong() ?: m.num("millis")!!.toLong()
                        val recovery = saves.firstOrNull { r -> r.num("maintenance_mode")?.toInt() == 1 && r.num("millis")!!.toLong() >= m.num("millis")!!.toLong() &&
                            v.str("vehicle_id") in r.str("vehicle_ids").split(',') }?.num("recovery_date")?.toLong()
                        val estimate = m.num("estimate_recovery_date")?.toLong() ?: at
                        obj("company_id" to v.num("company_id"), "company_name" to c.store.records("companies").firstOrNull { it.str("company_id") == v.str("company_id") }?.str("company_name"),
                            "branch_id" to v.num("branch_id"), "branch_name" to c.store.records("branches").firstOrNull { it.str("branch_id") == v.str("branch_id") }?.str("branch_name"),
                            "vehicle_id" to v.num("vehicle_id"), "vehicle_name" to v.str("vehicle_no"), "maintenance_id" to m.num("maintenance_id"),
                            "maintenance_date" to Store.format(at, "dd-MM-yyyy"), "maintenance_date_millis" to at,
                            "maintenance_for" to c.store.records("maintenance_types").firstOrNull { it.str("id") == m.str("mode_id") }?.str("name").orEmpty(),
                            "maintenance_for_id" to m.num("mode_id"), "estimated_recovery_date" to Store.format(estimate, "dd-MM-yyyy"),
                            "estimated_recovery_date_millis" to estimate, "recovery_date_millis" to (recovery ?: 0L),
                            "recovery_date" to (recovery?.let { Store.format(it, "dd-MM-yyyy") } ?: "--"), "time_taken" to "--",
                            "is_vehicle_in_maintenance" to (recovery == null), "remarks" to m.str("remark"))
                    }
            })
        }
        // The earliest maintenance date of the asked vehicles.
        custom("getVehicleMaintenanceDate") { c ->
            val ids = c.wanted("vehicle_ids").orEmpty()
            c.store.records("maintenance").filter { m -> m.str("vehicle_ids").split(',').any { it in ids } }
                .mapNotNull { it.num("maintenance_date")?.toLong() }.minOrNull()
                ?.let { ok(obj("maintenance_date_millis" to it)) } ?: fail("No maintenance for these vehicles")
        }
    }.entries

    /** Server methods of remote/ApiConstant.kt that the table leaves out: their answers can't be known. */
    fun unknown(method: String): Answer = fail("The stand-in server does not answer $method")
}
