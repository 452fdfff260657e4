/*
 * Stand-in for the ALO backend: the ALO circle endpoints, a user's circle members
 * and their emergency contacts (v1/locator/), incidents (v1/spt/incident/), tasks (v1/spt/task/)
 * and places (v1/spt/poi/). Members, and the tasks and places that someone else assigns to a user,
 * exist only when a test's own call adds them; the rest comes from the app's own calls. A member's
 * calibration is what v1/device-calibration/save (AloBackend) last stored for the member's id.
 */
package com.alberia.alo.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject

class CircleEndpoints(private val backend: AloBackend) {
    private class Member(val id: Long, val ownerId: Long, val user: AloBackend.User, val relation: String) {
        val contacts = sortedMapOf<String, JsonObject>()
    }

    private class Owned(val userId: Long, val json: JsonObject, val assignees: MutableSet<Long> = HashSet()) {
        val id: Long get() = json.get("id").asLong
    }

    private val members = ArrayList<Member>()
    private val incidents = ArrayList<Owned>()
    private val tasks = ArrayList<Owned>()
    private val places = ArrayList<Owned>()
    private val taskStatuses = setOf("To Do", "Pending", "In Progress", "Completed")

    init {
        val f = AloBackend.FEDERAL
        backend.route("GET", f + "v1/locator/get", ::getMembers)
        backend.route("GET", f + "v1/locator/get/{id}", ::getMember)
        backend.route("POST", f + "v1/locator/addOrUpdateEmergencyContact", ::addOrUpdateEmergencyContact)
        backend.route("GET", f + "v1/spt/incident/get", ::getIncidents)
        backend.route("POST", f + "v1/spt/incident/add", ::addIncident)
        backend.route("GET", f + "v1/spt/task/get", ::getTasks)
        backend.route("GET", f + "v1/spt/task/get/{id}") { req ->
            synchronized(backend.lock) { backend.envelope(visibleTask(req).json.deepCopy()) }
        }
        backend.route("POST", f + "v1/spt/task/add", ::addTask)
        backend.route("GET", f + "v1/spt/task/accept/{id}") { answer(it, accept = true) }
        backend.route("POST", f + "v1/spt/task/reject/{id}") { answer(it, accept = false) }
        backend.route("POST", f + "v1/spt/task/update/{id}", ::updateTask)
        backend.route("GET", f + "v1/spt/poi/getAllPlacesPaged", ::getPlacesPaged)
        backend.route("GET", f + "v1/spt/poi/getAssigned", ::getAssignedPlaces)
        backend.route("POST", f + "v1/spt/poi/add", ::addPlace)
    }

    // ---- Test-side methods ----------------------------------------------------------------

    /**
     * Adds [memberUserName] to [userName]'s circle as [relation]; the member's phone is the member's
     * msisdn. Returns the member id: the member's circleMemberId (createUser) or a new id.
     */
    fun addMember(userName: String, memberUserName: String, relation: String): Long = synchronized(backend.lock) {
        val owner = requireNotNull(backend.findUser(userName)) { "no user $userName" }
        val user = requireNotNull(backend.findUser(memberUserName)) { "no user $memberUserName" }
        val id = user.profile.get("circleMemberId")?.takeUnless { it.isJsonNull }?.asLong ?: backend.newId()
        members.add(Member(id, owner.id, user, relation))
        id
    }

    /** A task that [creatorUserName] (a manager, on the web portal) assigns to [assigneeUserName]. Returns its id. */
    fun assignTask(creatorUserName: String, assigneeUserName: String, title: String, description: String = ""): Long =
        synchronized(backend.lock) {
            val creator = requireNotNull(backend.findUser(creatorUserName)) { "no user $creatorUserName" }
            val assignee = requireNotNull(backend.findUser(assigneeUserName)) { "no user $assigneeUserName" }
            val task = newTask(creator, JsonObject().apply {
                addProperty("title", title)
                addProperty("taskDescription", description)
                addProperty("dueDate", backend.dateTime(System.currentTimeMillis()))
                addProperty("status", "Pending")
            })
            task.assignees.add(assignee.id)
            task.json.addProperty("assigned_to", name(assignee))
            task.id
        }

    /** A place that [creatorUserName] made (area as the app writes it, e.g. "CIRCLE (23.7 90.4, 100.0)") and assigned to [assigneeUserName]. */
    fun assignPlace(creatorUserName: String, assigneeUserName: String, name: String, area: String): Long = synchronized(backend.lock) {
        val creator = requireNotNull(backend.findUser(creatorUserName)) { "no user $creatorUserName" }
        val assignee = requireNotNull(backend.findUser(assigneeUserName)) { "no user $assigneeUserName" }
        val place = newPlace(creator, name, area, if (area.startsWith("CIRCLE")) 1 else 2)
        place.json.addProperty("status", "approved")
        place.assignees.add(assignee.id)
        place.id
    }

    /** The user's tasks (created by or assigned to), as v1/spt/task/get answers them. */
    fun tasks(userName: String): List<JsonObject> = synchronized(backend.lock) {
        val user = backend.findUser(userName) ?: return emptyList()
        tasks.filter { it.userId == user.id || user.id in it.assignees }.map { it.json.deepCopy() }
    }

    // ---- Members -------------------------------------------------------------------------------

    /** GET v1/locator/get: the user's circle members, each with whether its calibration is complete. */
    private fun getMembers(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        backend.envelope(JsonArray().apply { members.filter { it.ownerId == user.id }.forEach { add(memberJson(it)) } })
    }

    /** GET v1/locator/get/{id}: one of the user's members, with name and emergency contacts. */
    private fun getMember(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val member = ownMember(req, req.params.getValue("id"))
        backend.envelope(memberJson(member).apply {
            addProperty("memberName", name(member.user))
            listOf("trackingStartTime", "trackingEndTime", "trackingInterval").forEach { add(it, JsonNull.INSTANCE) }
            add("emergencyContact", JsonArray().apply { member.contacts.values.forEach { add(it.deepCopy()) } })
        })
    }

    /** POST v1/locator/addOrUpdateEmergencyContact {id, name, mobile, email, level 1-3}: name and mobile required. */
    private fun addOrUpdateEmergencyContact(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val body = req.json()
        val member = ownMember(req, body.str("id"))
        val level = body.str("level")
        if (level !in setOf("1", "2", "3")) throw StubError(400, "Invalid contact level")
        if (body.str("name").isBlank() || body.str("mobile").isBlank()) throw StubError(400, "Name and mobile are required")
        member.contacts[level] = JsonObject().apply {
            listOf("name", "email", "mobile").forEach { addProperty(it, body.str(it)) }
            addProperty("level", level)
        }
        backend.envelope(null, "Emergency contact saved successfully")
    }

    private fun ownMember(req: StubRequest, id: String): Member {
        val user = backend.authorizedUser(req)
        return members.firstOrNull { it.id.toString() == id && it.ownerId == user.id } ?: throw StubError(404, "Member not found")
    }

    private fun memberJson(member: Member) = JsonObject().apply {
        addProperty("id", member.id)
        addProperty("parentUserId", member.ownerId)
        addProperty("imei", member.user.msisdn)
        addProperty("contactNumber", member.user.msisdn)
        addProperty("relation", member.relation)
        addProperty("firstCalibration", backend.calibrationsByMember[member.id]?.get("calibrationStatus")?.asBoolean == true)
    }

    // ---- Incidents -----------------------------------------------------------------------------

    /** GET v1/spt/incident/get: the user's incidents, latest incident first. */
    private fun getIncidents(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        backend.envelope(JsonArray().apply {
            incidents.filter { it.userId == user.id }.sortedByDescending { it.json.str("incidentAt") }.forEach { add(it.json.deepCopy()) }
        })
    }

    /** POST v1/spt/incident/add {latitude, longitude, title, remarks, incidentAt, fileUuid}: title, time and location required. */
    private fun addIncident(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val body = req.json()
        if (body.str("title").isBlank()) throw StubError(400, "Title is required")
        val at = backend.parseDate(body.str("incidentAt"), "yyyy-MM-dd HH:mm:ss")
        incidents.add(Owned(user.id, JsonObject().apply {
            addProperty("id", backend.newId())
            addProperty("title", body.str("title"))
            addProperty("remarks", body.str("remarks"))
            addProperty("incidentAt", backend.dateTime(at))
            addProperty("latitude", body.dbl("latitude") ?: throw StubError(400, "Location is required"))
            addProperty("longitude", body.dbl("longitude") ?: throw StubError(400, "Location is required"))
            add("files", files(body))
        }))
        backend.envelope(null, "Incident added successfully")
    }

    // ---- Tasks ---------------------------------------------------------------------------------

    /** GET v1/spt/task/get: the tasks the user created or was assigned, newest first. */
    private fun getTasks(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        backend.envelope(JsonArray().apply {
            tasks.filter { it.userId == user.id || user.id in it.assignees }.reversed().forEach { add(it.json.deepCopy()) }
        })
    }

    /** POST v1/spt/task/add {title, taskDescription, dueDate, priority, ..., status, fileUuid}: title and due date required. */
    private fun addTask(req: StubRequest): JsonElement = synchronized(backend.lock) {
        newTask(backend.authorizedUser(req), req.json())
        backend.envelope(null, "Task added successfully")
    }

    private fun newTask(creator: AloBackend.User, body: JsonObject): Owned {
        if (body.str("title").isBlank()) throw StubError(400, "Title is required")
        val due = backend.parseDate(body.str("dueDate"), "yyyy-MM-dd HH:mm:ss")
        val now = backend.dateTime(System.currentTimeMillis())
        val task = JsonObject().apply {
            addProperty("id", backend.newId())
            addProperty("taskTitle", body.str("title"))
            addProperty("taskDescription", body.str("taskDescription"))
            listOf("assigned_to", "accepted_by", "completed_by", "completed_at", "completion_latitude").forEach { add(it, JsonNull.INSTANCE) }
            addProperty("due_date", backend.dateTime(due))
            add("files", files(body))
            addProperty("status", body.str("status"))
            addProperty("created_by", name(creator))
            addProperty("completionLongitude", body.dbl("completionLongitude")?.toString())
            addProperty("completion_latitude", body.dbl("completionLatitude")?.toString())
            addProperty("completionAddress", body.str("completionAddress"))
            addProperty("created_at", now)
            addProperty("updated_at", now)
            listOf("priority", "blockerDetails", "taskType", "securityLevel", "progressNote", "riskAssessment", "budget", "remarks")
                .forEach { addProperty(it, body.str(it)) }
        }
        return Owned(creator.id, task).also { tasks.add(it) }
    }

    /** GET v1/spt/task/accept/{id}, POST v1/spt/task/reject/{id} {remarks}: by the assignee, while nobody has taken the task. */
    private fun answer(req: StubRequest, accept: Boolean): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val task = visibleTask(req)
        if (user.id !in task.assignees) throw StubError(403, "The task is not assigned to you")
        if (task.json.str("accepted_by").isNotEmpty() || task.json.str("status") == "Rejected") throw StubError(400, "The task is already answered")
        if (accept) {
            task.json.addProperty("accepted_by", name(user))
            task.json.addProperty("status", "To Do")
        } else {
            task.json.addProperty("status", "Rejected")
            task.json.addProperty("remarks", req.json().str("remarks"))
        }
        task.json.addProperty("updated_at", backend.dateTime(System.currentTimeMillis()))
        backend.envelope(null, if (accept) "Task accepted successfully" else "Task rejected successfully")
    }

    /**
     * POST v1/spt/task/update/{id} {userCurrentLatitude, userCurrentLongitude, riskAssessment, progressNote,
     * blockerDetails, remarks, status, fileUuid}: by whoever took the task; a completed task keeps where it was done.
     */
    private fun updateTask(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val task = visibleTask(req)
        val body = req.json()
        if (task.json.str("accepted_by") != name(user)) throw StubError(400, "Accept the task first")
        val status = body.str("status")
        if (status !in taskStatuses) throw StubError(400, "Invalid status")
        val lat = body.dbl("userCurrentLatitude") ?: throw StubError(400, "Location is required")
        val lon = body.dbl("userCurrentLongitude") ?: throw StubError(400, "Location is required")
        val now = backend.dateTime(System.currentTimeMillis())
        task.json.apply {
            listOf("riskAssessment", "progressNote", "blockerDetails", "remarks", "status").forEach { addProperty(it, body.str(it)) }
            add("files", files(body))
            addProperty("updated_at", now)
            if (status == "Completed") {
                addProperty("completed_by", name(user))
                addProperty("completed_at", now)
                addProperty("completion_latitude", lat.toString())
                addProperty("completionLongitude", lon.toString())
            }
        }
        backend.envelope(null, "Task updated successfully")
    }

    /** The task of the path's id that the user created or was assigned. */
    private fun visibleTask(req: StubRequest): Owned {
        val user = backend.authorizedUser(req)
        return tasks.firstOrNull { it.id.toString() == req.params.getValue("id") && (it.userId == user.id || user.id in it.assignees) }
            ?: throw StubError(404, "Task not found")
    }

    // ---- Places --------------------------------------------------------------------------------

    /** GET v1/spt/poi/getAllPlacesPaged?perPage&page (from 1): the places the user created, newest first. */
    private fun getPlacesPaged(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val perPage = req.query["perPage"]?.toLongOrNull()?.takeIf { it > 0 } ?: throw StubError(400, "Invalid perPage")
        val page = req.query["page"]?.toLongOrNull()?.takeIf { it > 0 } ?: throw StubError(400, "Invalid page")
        val own = places.filter { it.userId == user.id }.reversed()
        val pages = (own.size + perPage - 1) / perPage
        val items = own.drop(((page - 1) * perPage).toInt()).take(perPage.toInt())
        backend.envelope(JsonObject().apply {
            addProperty("totalItems", own.size)
            addProperty("totalPage", pages)
            addProperty("perPage", perPage)
            addProperty("currentPage", page)
            addProperty("nextPage", if (page < pages) page + 1 else null)
            addProperty("prevPage", if (page > 1) page - 1 else null)
            addProperty("remainingItems", maxOf(0L, own.size - page * perPage))
            add("items", JsonArray().apply { items.forEach { add(it.json.deepCopy()) } })
        })
    }

    /** GET v1/spt/poi/getAssigned: the places assigned to the user. */
    private fun getAssignedPlaces(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        backend.envelope(JsonArray().apply { places.filter { user.id in it.assignees }.forEach { add(it.json.deepCopy()) } })
    }

    /** POST v1/spt/poi/add {lat, lon, area, name, poiCategory, poiType (1 circle, 2 polygon), deviceCategory}: waits for approval. */
    private fun addPlace(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val body = req.json()
        val type = body.get("poiType")?.asLong ?: 0L
        newPlace(backend.authorizedUser(req), body.str("name"), body.str("area"), type).json.addProperty("poiCategory", body.str("poiCategory"))
        backend.envelope(null, "Place added successfully")
    }

    private fun newPlace(creator: AloBackend.User, name: String, area: String, type: Long): Owned {
        if (name.isBlank()) throw StubError(400, "Name is required")
        val shape = when (type) {
            1L -> Regex("""CIRCLE \(-?[\d.]+ -?[\d.]+, [\d.]+\)""")
            2L -> Regex("""POLYGON \(\((-?[\d.]+ -?[\d.]+,){2,}-?[\d.]+ -?[\d.]+\)\)""")
            else -> throw StubError(400, "Invalid place type")
        }
        if (!shape.matches(area)) throw StubError(400, "Invalid area")
        val place = JsonObject().apply {
            addProperty("id", backend.newId())
            addProperty("poiName", name)
            addProperty("status", "pending")
            addProperty("poiArea", area)
            addProperty("poiTypeId", type)
            addProperty("createdAt", backend.dateTime(System.currentTimeMillis()))
        }
        return Owned(creator.id, place).also { places.add(it) }
    }

    // ---- Shared pieces -------------------------------------------------------------------------

    /** The uploaded files that a body's fileUuid names, as the app's FilesDataModel. */
    private fun files(body: JsonObject) = JsonArray().apply {
        body.getAsJsonArray("fileUuid")?.forEach {
            val upload = backend.uploads[it.asString] ?: throw StubError(400, "Unknown file ${it.asString}")
            add(JsonObject().apply {
                add("downloadUrl", upload.get("downLoadLink"))
                add("subType", upload.get("subType"))
                add("uuid", upload.get("uuid"))
            })
        }
    }

    private fun name(user: AloBackend.User) = user.profile.str("fullName").ifEmpty { user.userName }
}
