/*
 * Stand-in for the ALO attendance API (part of AloBackend): employees, their leave
 * and out-of-office applications and their manager's approvals, the shift, the two dashboards and
 * the daily report. Records come only from the app's or a test's own calls (addEmployee,
 * grantLeave, addOutOfOfficeType; the attendance device's punches are AloBackend's
 * addAttendancePunch). A refusal answers HTTP 400 (404 for an unknown record) with the API's own
 * body {responseHeader: {resultCode: 1, resultDesc}, message}, which the app reads as the model.
 * Leave balance: a year's grant less the days of the pending and approved leaves; "leaveUsed"
 * counts the approved ones.
 */
package com.alberia.alo.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale

class AttendanceEndpoints(private val backend: AloBackend) {

    private class Employee(
        val user: AloBackend.User, val code: String, val designation: String, val department: String?,
        val managerId: Long?, val hasAttendance: Boolean, val hasWfm: Boolean
    )

    /** A leave type (a pay code) of a company; out-of-office reasons are pay codes too. */
    private class PayCode(val id: Long, val companyId: String, val name: String, val outOfOffice: Boolean)

    private class Application(
        val id: Long, val user: AloBackend.User, val payCode: PayCode, val dayType: String,
        val start: Long, val end: Long, val days: Float, val reason: String, val appliedAt: Long
    ) {
        var status = "Pending"
        var comment: String? = null
        var updatedAt = appliedAt
        var updatedBy: String? = null
    }

    private val employees = HashMap<Long, Employee>()
    private val payCodes = ArrayList<PayCode>()
    private val grants = HashMap<Pair<Long, Long>, Float>()
    private val applications = ArrayList<Application>()
    private val zone = ZoneId.systemDefault()

    /** End of the working day (start: AloBackend.attendanceShiftStart) and the weekly days off. */
    @Volatile
    var shiftEnd: LocalTime = LocalTime.of(17, 0)

    @Volatile
    var weekend: Set<DayOfWeek> = setOf(DayOfWeek.FRIDAY)

    init {
        val base = AloBackend.ATTENDANCE
        backend.route("GET", "${base}v2/profile/employeeInfo", ::employeeInfo)
        backend.route("GET", "${base}v2/home/employeeDashboardData", ::employeeDashboardData)
        backend.route("GET", "${base}v2/home/managerDashboardData", ::managerDashboardData)
        backend.route("GET", "${base}v2/shift_details/list", ::shiftDetails)
        backend.route("POST", "${base}v2/history/dailyReportPaged", ::dailyReportPaged)
        backend.route("GET", "${base}v2/leave/getUserLeaveBalance", ::leaveBalance)
        backend.route("POST", "${base}v2/leave/applyLeave") { apply(it, false) }
        backend.route("POST", "${base}v2/outOfOffice/applyOutOfOffice") { apply(it, true) }
        backend.route("GET", "${base}v2/outOfOffice/getTypes", ::outOfOfficeTypes)
        backend.route("POST", "${base}v2/leave/history") { history(it, false) }
        backend.route("POST", "${base}v2/outOfOffice/history") { history(it, true) }
        backend.route("POST", "${base}v2/leave/leaveDetailsById") { details(it, false) }
        backend.route("POST", "${base}v2/outOfOffice/detailsById") { details(it, true) }
        backend.route("POST", "${base}v2/leave/cancel") { cancel(it, false) }
        backend.route("POST", "${base}v2/outOfOffice/cancel") { cancel(it, true) }
        backend.route("POST", "${base}v2/leave/leaveApprovals") { approvals(it, false) }
        backend.route("POST", "${base}v2/outOfOffice/approvals") { approvals(it, true) }
        // The app approves leave and out-of-office alike here (AttendanceApiService.approveLeave)
        backend.route("POST", "${base}v2/outOfOffice/approve") { decide(it, null, "Approved") }
        backend.route("POST", "${base}v2/leave/reject") { decide(it, false, "Rejected") }
        backend.route("POST", "${base}v2/outOfOffice/reject") { decide(it, true, "Rejected") }
        backend.route("GET", "${base}v2/leave/getApprovalPendingCounts", ::pendingCounts)
    }

    // ---- Test-side methods ------------------------------------------------------------------

    /** Makes the user an employee of the HR system; [manager] (a user name) approves the user's requests. */
    fun addEmployee(
        userName: String, code: String, designation: String, department: String? = null,
        manager: String? = null, hasAttendance: Boolean = true, hasWfm: Boolean = false
    ): Unit = synchronized(backend.lock) {
        val user = requireNotNull(backend.findUser(userName)) { "no user $userName" }
        val managerId = manager?.let { requireNotNull(backend.findUser(it)) { "no user $it" }.id }
        employees[user.id] = Employee(user, code, designation, department, managerId, hasAttendance, hasWfm)
    }

    /** Grants the user [days] a year of [leaveType] (a leave type of the user's company). Returns its id. */
    fun grantLeave(userName: String, leaveType: String, days: Float): Long = synchronized(backend.lock) {
        val user = requireNotNull(backend.findUser(userName)) { "no user $userName" }
        val payCode = payCode(user.profile.str("companyId"), leaveType, false)
        grants[user.id to payCode.id] = days
        payCode.id
    }

    /** Adds an out-of-office reason (v2/outOfOffice/getTypes) for the company. Returns its pay code. */
    fun addOutOfOfficeType(companyId: String, type: String): Long = synchronized(backend.lock) {
        payCode(companyId, type, true).id
    }

    /** The user's applications as the details endpoints answer them, oldest first. */
    fun applications(userName: String): List<JsonObject> = synchronized(backend.lock) {
        applications.filter { it.user.userName == userName }.map { detailsOf(it) }
    }

    // ---- Endpoints ------------------------------------------------------------------------------

    /** GET v2/profile/employeeInfo. */
    private fun employeeInfo(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val employee = employee(backend.authorizedUser(req))
        backend.envelope(JsonObject().apply {
            addProperty("employeeName", name(employee.user))
            addProperty("code", employee.code)
            addProperty("designation", employee.designation)
            addProperty("hasAttendance", employee.hasAttendance)
            addProperty("hasWFM", employee.hasWfm)
        })
    }

    /** GET v2/home/employeeDashboardData: today's punches, this month's summary, this year's leave. */
    private fun employeeDashboardData(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = employee(backend.authorizedUser(req)).user
        val today = backend.todays(backend.punchesByUser[user.id].orEmpty().sorted()) { it }
        val month = LocalDate.now().withDayOfMonth(1)
        val firstPunches = firstPunchByDay(user, month, LocalDate.now()).values
        val onTime = firstPunches.count { !time(it).isAfter(backend.attendanceShiftStart) }
        val leaves = applications.filter { it.user === user && !it.payCode.outOfOffice && year(it.start) == LocalDate.now().year }
        backend.envelope(JsonObject().apply {
            add("employeeMonthSummary", JsonObject().apply {
                addProperty("totalWorkingDays", firstPunches.size)
                addProperty("onTime", onTime)
                addProperty("onLate", firstPunches.size - onTime)
            })
            add("checkInCheckOutData", JsonObject().apply {
                addProperty("checkIn", today.firstOrNull()?.let { backend.dateTime(it) })
                addProperty("checkOut", if (today.size > 1) backend.dateTime(today.last()) else null)
                addProperty("timeSpent", if (today.size > 1) backend.duration(today.last() - today.first()) else null)
            })
            add("leaveStatusDTO", JsonObject().apply {
                addProperty("total", leaves.size)
                listOf("approved", "pending", "cancelled", "rejected").forEach { status ->
                    addProperty(status, leaves.count { it.status.lowercase() == status })
                }
            })
            add("leaveBalanceList", balances(user))
        })
    }

    /** GET v2/home/managerDashboardData: today's attendance of the manager's team and its pending leave. */
    private fun managerDashboardData(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val team = team(user)
        val punches = team.map { member -> backend.todays(backend.punchesByUser[member.id].orEmpty().sorted()) { it } }
        val present = punches.filter { it.isNotEmpty() }
        val onTime = present.count { !time(it.first()).isAfter(backend.attendanceShiftStart) }
        backend.envelope(JsonObject().apply {
            add("teamSummary", JsonObject().apply {
                addProperty("totalEmployee", team.size)
                addProperty("totalOnTime", onTime)
                addProperty("totalAbsent", team.size - present.size)
                addProperty("totalLate", present.size - onTime)
                addProperty("totalEarlyLeave", present.count { it.size > 1 && time(it.last()).isBefore(shiftEnd) })
            })
            addProperty("pendingLeaveApproval", pending(user, false))
        })
    }

    /** GET v2/shift_details/list: the working week from Saturday. */
    private fun shiftDetails(req: StubRequest): JsonElement = synchronized(backend.lock) {
        employee(backend.authorizedUser(req))
        val start = backend.attendanceShiftStart
        val hours = ChronoUnit.MINUTES.between(start, shiftEnd)
        backend.envelope(JsonArray().apply {
            (0L..6L).map { DayOfWeek.SATURDAY.plus(it) }.forEach { day ->
                add(JsonObject().apply {
                    addProperty("inTime", start.toString() + ":00")
                    addProperty("outTime", "$shiftEnd:00")
                    addProperty("workingHour", String.format(Locale.ROOT, "%02d:%02d", hours / 60, hours % 60))
                    addProperty("weekday", day.getDisplayName(TextStyle.FULL, Locale.ENGLISH))
                    addProperty("isWeekend", day in weekend)
                })
            }
        })
    }

    /** POST v2/history/dailyReportPaged?pageSize&page (from 1) {startDate, endDate: yyyy-MM-dd}: each day, newest first. */
    private fun dailyReportPaged(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val employee = employee(backend.authorizedUser(req))
        val body = req.json()
        val from = LocalDate.parse(body.str("startDate").ifEmpty { throw refusal("startDate is required") })
        val to = minOf(LocalDate.parse(body.str("endDate").ifEmpty { throw refusal("endDate is required") }), LocalDate.now())
        val punchesByDay = backend.punchesByUser[employee.user.id].orEmpty().sorted().groupBy { date(it) }
        val days = generateSequence(to) { it.minusDays(1) }.takeWhile { !it.isBefore(from) }.map { day ->
            val punches = punchesByDay[day].orEmpty()
            JsonObject().apply {
                addProperty("attDate", day.toString())
                addProperty("empId", employee.code)
                addProperty("fullName", name(employee.user))
                addProperty("deptName", employee.department)
                addProperty("positionName", employee.designation)
                addProperty("checkInTime", punches.firstOrNull()?.let { backend.dateTime(it) })
                addProperty("checkOutTime", if (punches.size > 1) backend.dateTime(punches.last()) else null)
                addProperty("lateIn", punches.isNotEmpty() && time(punches.first()).isAfter(backend.attendanceShiftStart))
                addProperty("earlyOut", punches.size > 1 && time(punches.last()).isBefore(shiftEnd))
                addProperty("timeSpent", if (punches.size > 1) backend.duration(punches.last() - punches.first()) else null)
                addProperty("remarks", if (punches.isNotEmpty()) null else remarksOf(employee.user, day))
            }
        }.toList()
        backend.envelope(page(days, req, "pageSize", 1))
    }

    /** GET v2/leave/getUserLeaveBalance. */
    private fun leaveBalance(req: StubRequest): JsonElement = synchronized(backend.lock) {
        backend.envelope(balances(employee(backend.authorizedUser(req)).user))
    }

    /** GET v2/outOfOffice/getTypes: the company's out-of-office reasons {paycodeId, type}. */
    private fun outOfOfficeTypes(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val companyId = employee(backend.authorizedUser(req)).user.profile.str("companyId")
        backend.envelope(JsonArray().apply {
            payCodes.filter { it.outOfOffice && it.companyId == companyId }.forEach {
                add(JsonObject().apply {
                    addProperty("paycodeId", it.id)
                    addProperty("type", it.name)
                })
            }
        })
    }

    /**
     * POST v2/leave/applyLeave {payCodeId, applyReason, leaveType: day type, startDateTime, endDateTime, year}
     * and v2/outOfOffice/applyOutOfOffice (the day type in "type"): a pending request.
     */
    private fun apply(req: StubRequest, outOfOffice: Boolean): JsonElement = synchronized(backend.lock) {
        val user = employee(backend.authorizedUser(req)).user
        val body = req.json()
        val payCode = payCodes.firstOrNull {
            it.id.toString() == body.str("payCodeId") && it.outOfOffice == outOfOffice && it.companyId == user.profile.str("companyId")
        } ?: throw refusal(if (outOfOffice) "Invalid out of office type" else "Invalid leave type")
        val reason = body.str("applyReason").trim()
        if (reason.isEmpty()) throw refusal("Reason is required")
        val start = backend.parseDate(body.str("startDateTime"), "yyyy-MM-dd HH:mm:ss")
        val end = backend.parseDate(body.str("endDateTime"), "yyyy-MM-dd HH:mm:ss")
        if (end < start) throw refusal("End date is before start date")
        if (body.str("year") != year(start).toString()) throw refusal("Invalid year")
        val dayType = body.str(if (outOfOffice) "type" else "leaveType").ifEmpty { "Full Day" }
        val days = if (dayType == "Full Day") ChronoUnit.DAYS.between(date(start), date(end)) + 1f else 0.5f
        if (applications.any { it.user === user && it.status in listOf("Pending", "Approved") && it.start <= end && start <= it.end }) {
            throw refusal("You already have a request on these dates")
        }
        if (!outOfOffice && days > balance(user, payCode)) throw refusal("Insufficient ${payCode.name} balance")
        applications.add(Application(backend.newId(), user, payCode, dayType, start, end, days, reason, System.currentTimeMillis()))
        backend.envelope(null, if (outOfOffice) "Out of office applied successfully" else "Leave applied successfully")
    }

    /** POST v2/leave/history and v2/outOfOffice/history ?perPage&page (from 0) {startDate, endDate}: my requests, newest first. */
    private fun history(req: StubRequest, outOfOffice: Boolean): JsonElement = synchronized(backend.lock) {
        val user = employee(backend.authorizedUser(req)).user
        val mine = inRange(req, applications.filter { it.user === user && it.payCode.outOfOffice == outOfOffice })
        backend.envelope(page(mine.map { app ->
            JsonObject().apply {
                addProperty("id", app.id.toString())
                addProperty("leaveType", app.payCode.name)
                addProperty("leaveDayType", app.dayType)
                addProperty(if (outOfOffice) "startDate" else "startTime", backend.dateTime(app.start))
                addProperty(if (outOfOffice) "endDate" else "endTime", backend.dateTime(app.end))
                addProperty("applyReason", app.reason)
                addProperty("approvalStatus", app.status)
                addProperty("approvalComments", app.comment)
                addProperty("totalLeave", app.days)
                addProperty("appliedAt", backend.dateTime(app.appliedAt))
            }
        }, req, "perPage", 0))
    }

    /** POST v2/leave/leaveDetailsById and v2/outOfOffice/detailsById {id}: a request of mine or of my team. */
    private fun details(req: StubRequest, outOfOffice: Boolean): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val id = req.json().str("id")
        val app = applications.firstOrNull {
            it.id.toString() == id && it.payCode.outOfOffice == outOfOffice && (it.user === user || managerOf(it.user) == user.id)
        } ?: throw refusal("Request not found", 404)
        backend.envelope(detailsOf(app))
    }

    /** POST v2/leave/cancel and v2/outOfOffice/cancel {idList}: my pending requests are cancelled. */
    private fun cancel(req: StubRequest, outOfOffice: Boolean): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val apps = requests(req) { it.user === user && it.payCode.outOfOffice == outOfOffice }
        if (apps.any { it.status != "Pending" }) throw refusal("Only a pending request can be cancelled")
        apps.forEach {
            it.status = "Cancelled"
            it.updatedAt = System.currentTimeMillis()
            it.updatedBy = name(user)
        }
        backend.envelope(null, "Request cancelled successfully")
    }

    /** POST v2/leave/leaveApprovals and v2/outOfOffice/approvals ?perPage&page (from 0): my team's requests, newest first. */
    private fun approvals(req: StubRequest, outOfOffice: Boolean): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val teams = inRange(req, applications.filter { it.payCode.outOfOffice == outOfOffice && managerOf(it.user) == user.id })
        backend.envelope(page(teams.map { app ->
            detailsOf(app).apply {
                addProperty("leaveDays", app.days)
                addProperty("leaveStatus", app.status)
                addProperty("approverComments", app.comment)
            }
        }, req, "perPage", 0))
    }

    /** v2/outOfOffice/approve (either kind), v2/leave/reject, v2/outOfOffice/reject {idList, comment}: my team's pending requests. */
    private fun decide(req: StubRequest, outOfOffice: Boolean?, status: String): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val apps = requests(req) { (outOfOffice == null || it.payCode.outOfOffice == outOfOffice) && managerOf(it.user) == user.id }
        if (apps.any { it.status != "Pending" }) throw refusal("Only a pending request can be ${status.lowercase()}")
        apps.forEach {
            it.status = status
            it.comment = req.json().str("comment").ifEmpty { null }
            it.updatedAt = System.currentTimeMillis()
            it.updatedBy = name(user)
        }
        backend.envelope(null, "Request ${status.lowercase()} successfully")
    }

    /** GET v2/leave/getApprovalPendingCounts. */
    private fun pendingCounts(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        backend.envelope(JsonObject().apply {
            addProperty("pendingLeave", pending(user, false))
            addProperty("pendingOutOfOffice", pending(user, true))
        })
    }

    // ---- Pieces ---------------------------------------------------------------------------------

    private fun refusal(message: String, status: Int = 400) = StubError(status, message, JsonObject().apply {
        add("responseHeader", JsonObject().apply {
            addProperty("resultCode", 1)
            addProperty("resultDesc", message)
        })
        add("data", JsonNull.INSTANCE)
        addProperty("message", message)
    })

    private fun employee(user: AloBackend.User) = employees[user.id] ?: throw refusal("Employee not found", 404)

    private fun name(user: AloBackend.User) = user.profile.str("fullName").ifEmpty { user.userName }

    private fun managerOf(user: AloBackend.User) = employees[user.id]?.managerId

    private fun team(manager: AloBackend.User) = employees.values.filter { it.managerId == manager.id }.map { it.user }

    private fun pending(manager: AloBackend.User, outOfOffice: Boolean) =
        applications.count { it.status == "Pending" && it.payCode.outOfOffice == outOfOffice && managerOf(it.user) == manager.id }

    private fun payCode(companyId: String, name: String, outOfOffice: Boolean): PayCode =
        payCodes.firstOrNull { it.companyId == companyId && it.name == name && it.outOfOffice == outOfOffice }
            ?: PayCode(backend.newId(), companyId, name, outOfOffice).also { payCodes.add(it) }

    private fun takenDays(user: AloBackend.User, payCode: PayCode, statuses: List<String>) = applications
        .filter { it.user === user && it.payCode === payCode && it.status in statuses && year(it.start) == LocalDate.now().year }
        .sumOf { it.days.toDouble() }.toFloat()

    private fun balance(user: AloBackend.User, payCode: PayCode) =
        (grants[user.id to payCode.id] ?: 0f) - takenDays(user, payCode, listOf("Pending", "Approved"))

    /** EmployeeLeaveBalanceData of each leave type granted to the user. */
    private fun balances(user: AloBackend.User) = JsonArray().apply {
        grants.filterKeys { it.first == user.id }.forEach { (key, days) ->
            val payCode = payCodes.first { it.id == key.second }
            add(JsonObject().apply {
                addProperty("leaveBalance", balance(user, payCode))
                addProperty("totalLeave", days.toLong())
                addProperty("leaveUsed", takenDays(user, payCode, listOf("Approved")).toLong())
                addProperty("leaveTypeId", payCode.id)
                addProperty("leaveType", payCode.name)
                addProperty("year", LocalDate.now().year.toString())
            })
        }
    }

    /** The details of a request (LeaveDetailsResponseDataModel and OutOfOfficeDetailsResponseDataModel in one). */
    private fun detailsOf(app: Application) = JsonObject().apply {
        val employee = employees[app.user.id]
        addProperty("id", app.id.toString())
        addProperty("empCode", employee?.code)
        addProperty("fullName", name(app.user))
        addProperty("deptName", employee?.department)
        addProperty("leaveType", app.payCode.name)
        addProperty("leaveName", app.payCode.name)
        addProperty("leaveDayType", app.dayType)
        listOf("startTime", "startDate").forEach { addProperty(it, backend.dateTime(app.start)) }
        listOf("endTime", "endDate").forEach { addProperty(it, backend.dateTime(app.end)) }
        addProperty("totalLeave", app.days)
        addProperty("applyReason", app.reason)
        addProperty("approvalStatus", app.status)
        addProperty("approvalComments", app.comment)
        addProperty("approverComments", app.comment)
        addProperty("appliedAt", backend.dateTime(app.appliedAt))
        addProperty("updatedAt", backend.dateTime(app.updatedAt))
        addProperty("updatedBy", app.updatedBy)
    }

    /** The requests of the body's idList that [allowed] lets the caller act on; an unknown id is refused. */
    private fun requests(req: StubRequest, allowed: (Application) -> Boolean): List<Application> {
        val ids = req.json().getAsJsonArray("idList")?.map { it.asString }.orEmpty()
        if (ids.isEmpty()) throw refusal("idList is required")
        return ids.map { id -> applications.firstOrNull { it.id.toString() == id && allowed(it) } ?: throw refusal("Request not found", 404) }
    }

    /** The requests overlapping the body's startDate..endDate ("yyyy-MM-dd HH:mm:ss"; empty: all), newest first. */
    private fun inRange(req: StubRequest, apps: List<Application>): List<Application> {
        val body = req.json()
        val from = body.str("startDate").takeIf { it.isNotEmpty() }?.let { backend.parseDate(it, "yyyy-MM-dd HH:mm:ss") } ?: Long.MIN_VALUE
        val to = body.str("endDate").takeIf { it.isNotEmpty() }?.let { backend.parseDate(it, "yyyy-MM-dd HH:mm:ss") } ?: Long.MAX_VALUE
        return apps.filter { it.start <= to && from <= it.end }.sortedByDescending { it.id }
    }

    /** A page of [items]: page numbers count from [first]; perPage comes in the query parameter [sizeName]. */
    private fun page(items: List<JsonObject>, req: StubRequest, sizeName: String, first: Long): JsonObject {
        val size = req.query[sizeName]?.toLongOrNull()?.takeIf { it > 0 } ?: throw refusal("$sizeName is required")
        val page = req.query["page"]?.toLongOrNull()?.takeIf { it >= first } ?: throw refusal("page is required")
        val from = ((page - first) * size).coerceAtMost(items.size.toLong()).toInt()
        val to = (from + size).coerceAtMost(items.size.toLong()).toInt()
        return JsonObject().apply {
            addProperty("totalItems", items.size)
            addProperty("totalPage", (items.size + size - 1) / size)
            addProperty("perPage", size)
            addProperty("currentPage", page)
            addProperty("nextPage", if (to < items.size) page + 1 else null)
            addProperty("prevPage", if (page > first) page - 1 else null)
            addProperty("remainingItems", items.size - to)
            add("items", JsonArray().apply { items.subList(from, to).forEach { add(it) } })
        }
    }

    /** Why a day has no punch: a weekend, an approved request covering it, or an absence. */
    private fun remarksOf(user: AloBackend.User, day: LocalDate): String =
        if (day.dayOfWeek in weekend) "Weekend"
        else applications.firstOrNull { it.user === user && it.status == "Approved" && !day.isBefore(date(it.start)) && !day.isAfter(date(it.end)) }
            ?.payCode?.name ?: "Absent"

    private fun firstPunchByDay(user: AloBackend.User, from: LocalDate, to: LocalDate): Map<LocalDate, Long> =
        backend.punchesByUser[user.id].orEmpty().groupBy { date(it) }
            .filterKeys { !it.isBefore(from) && !it.isAfter(to) }.mapValues { (_, punches) -> punches.min() }

    private fun date(millis: Long): LocalDate = Instant.ofEpochMilli(millis).atZone(zone).toLocalDate()

    private fun time(millis: Long): LocalTime = Instant.ofEpochMilli(millis).atZone(zone).toLocalTime()

    private fun year(millis: Long): Int = date(millis).year
}
