/*
 * Stand-in for the billing server and its payment gateway, not a rebuild of
 * them: the ALO backend's v1/billing endpoints, v1/device/getUserDevicesWithBillingInfo and
 * getExpiredUserDevicesWithBillingInfo, and a payment page of its own on this loopback server.
 * Billing answers unpaid unless a test's own call sets it:
 * - a device's service date is its record's expiryDate (AloBackend.registerDevice); unset is
 *   unpaid, and unpaid or passed counts as expired; its monthly charge is the record's price;
 * - a device's SIM has no credit limit, main balance, packs or data balance until a test's
 *   setSim() gives them.
 * A payment or recharge URL leads to this server's page /payment/{id}; only a test's pay()
 * completes it, and then each device paid for has its service date moved on a month.
 * manageProductBulk buys the monthly pack (service a month on) or the data pack (its megabytes,
 * valid a month) from the SIM's credit limit (postpaid) or main balance (prepaid).
 */
package com.alberia.alo.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.util.Locale

class BillingEndpoints(private val backend: AloBackend) {

    companion object {
        /** The gateway's result page, where PaymentWebViewActivity looks for the outcome. */
        private const val RESULT_PAGE = "https://payments.example/resources/success.html"
        private const val MONTH = 30 * 24 * 60 * 60 * 1000L
        private const val DATE_TIME = "yyyy-MM-dd HH:mm:ss"
    }

    /** A device's SIM at the operator: what it can pay with and the packs it can buy. */
    private class Sim(
        var creditLimit: Double?, var mainBalance: Double?, val monthlyPack: String?,
        val dataPack: String?, val dataPackPrice: Double?, val dataPackMb: Double?,
        var availableMb: Double? = null, var activeDataPack: String? = null, var dataPackExpiry: Long? = null
    )

    /** A payment the app started: the devices it pays for, with their amounts. */
    private class Invoice(val id: Long, val user: AloBackend.User, val kind: String, val items: List<Pair<Long, Double>>) {
        var status = "PENDING"
    }

    private data class Order(val device: JsonObject, val sim: Sim, val product: String, val price: Double)

    private val sims = HashMap<Long, Sim>()
    private val invoices = HashMap<Long, Invoice>()
    private val history = ArrayList<Pair<Long, JsonObject>>()

    init {
        val f = AloBackend.FEDERAL
        backend.route("POST", "${f}v1/device/getUserDevicesWithBillingInfo") { billingInfo(it, expiredOnly = false) }
        backend.route("POST", "${f}v1/device/getExpiredUserDevicesWithBillingInfo") { billingInfo(it, expiredOnly = true) }
        backend.route("GET", "${f}v1/billing/getExpiredDeviceCount", ::expiredDeviceCount)
        backend.route("POST", "${f}v1/billing/getDeviceListWithCreditLimit") { creditLimitList(it, expiredOnly = false) }
        backend.route("POST", "${f}v1/billing/getExpiredDeviceListWithCreditLimit") { creditLimitList(it, expiredOnly = true) }
        backend.route("POST", "${f}v1/billing/getDeviceListWithDataBalance", ::dataBalanceList)
        backend.route("POST", "${f}v1/billing/getDeviceListWithDataBalanceAndCreditLimit", ::dataBalanceList)
        backend.route("POST", "${f}v1/billing/manageProductBulk", ::manageProductBulk)
        backend.route("POST", "${f}v1/billing/generateRechargeUrl", ::generateRechargeUrl)
        backend.route("POST", "${f}v1/billing/generateRechargeUrlBulk", ::generateRechargeUrlBulk)
        backend.route("POST", "${f}v1/billing/generatePaymentURL", ::generatePaymentUrl)
        backend.route("POST", "${f}v1/billing/refreshBillingInfo", ::refreshBillingInfo)
        backend.route("POST", "${f}v1/billing/getSubscriptionHistory", ::subscriptionHistory)
        backend.fileRoute("GET", "/payment/{id}", ::paymentPage)
    }

    // ---- Test-side methods ----------------------------------------------------------------

    /**
     * Gives the device's SIM its account at the operator: a [creditLimit] (postpaid) and a
     * [mainBalance] (prepaid) in BDT, the [monthlyPack] that renews the device's service (at the
     * device's price) and the Wi-Fi [dataPack] of [dataPackMb] megabytes for [dataPackPrice].
     */
    fun setSim(
        deviceId: Long,
        creditLimit: Double? = null,
        mainBalance: Double? = null,
        monthlyPack: String? = null,
        dataPack: String? = null,
        dataPackPrice: Double? = null,
        dataPackMb: Double? = null
    ): Unit = synchronized(backend.lock) {
        sims[deviceId] = Sim(creditLimit, mainBalance, monthlyPack, dataPack, dataPackPrice, dataPackMb)
    }

    /**
     * The payer's act on the payment page at [pageUrl]: "success" pays, "fail" or "cancel" does
     * not. Returns the result page the gateway then sends the browser to.
     */
    fun pay(pageUrl: String, outcome: String = "success"): String = synchronized(backend.lock) {
        val invoice = invoices[pageUrl.substringAfterLast('/').toLongOrNull()]
            ?.takeIf { pageUrl == pageAddress(it) } ?: throw IllegalArgumentException("no payment page $pageUrl")
        check(invoice.status == "PENDING") { "payment ${invoice.id} is ${invoice.status}" }
        invoice.status = outcome.uppercase(Locale.ROOT)
        if (outcome == "success") invoice.items.forEach { (deviceId, amount) ->
            renew(device(invoice.user, deviceId), invoice.user, invoice.kind, null, amount)
        }
        "$RESULT_PAGE?status=$outcome"
    }

    /** The device's service date (its expiryDate), or null while unpaid. */
    fun serviceDate(deviceId: Long): String? = synchronized(backend.lock) {
        backend.devicesByUser.values.flatten().first { it.get("deviceId").asLong == deviceId }.str("expiryDate").ifEmpty { null }
    }

    /** The SIM's credit limit and main balance. */
    fun balances(deviceId: Long): Pair<Double?, Double?> = synchronized(backend.lock) {
        sims[deviceId].let { it?.creditLimit to it?.mainBalance }
    }

    // ---- Endpoint handlers ------------------------------------------------------------------

    /** POST {category}: the user's devices of the category (all for ""), as DeviceModelBilling. */
    private fun billingInfo(req: StubRequest, expiredOnly: Boolean): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val category = req.json().str("category")
        backend.envelope(JsonArray().apply {
            devices(user).filter { matches(it, category) && (!expiredOnly || expired(it)) }.forEach { add(billing(it)) }
        })
    }

    /** GET: how many of the user's devices are unpaid or expired. */
    private fun expiredDeviceCount(req: StubRequest): JsonElement = synchronized(backend.lock) {
        backend.envelope(JsonPrimitive(devices(backend.authorizedUser(req)).count(::expired)))
    }

    /** POST {deviceSubCategory, deviceCategory, perPage, page}: a page of DeviceModelBilling. */
    private fun creditLimitList(req: StubRequest, expiredOnly: Boolean): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val body = req.json()
        val list = devices(user).filter {
            matches(it, body.str("deviceCategory")) && matches(it, body.str("deviceSubCategory")) && (!expiredOnly || expired(it))
        }
        backend.envelope(page(list.map(::billing), body))
    }

    /** POST {deviceSubCategory, perPage, page}: a page of DeviceListWithDataBalanceModel. */
    private fun dataBalanceList(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val body = req.json()
        val list = devices(user).filter { matches(it, body.str("deviceSubCategory")) }.map { device ->
            val sim = sims[device.get("deviceId").asLong]
            JsonObject().apply {
                add("id", device.get("deviceId"))
                add("userId", device.get("userId"))
                addProperty("imei", device.str("imeiMac"))
                listOf("deviceName", "deviceCategory", "deviceSubCategory", "driverName", "status", "vtsSim", "vehicleType", "simType")
                    .forEach { add(it, device.get(it) ?: JsonNull.INSTANCE) }
                add("expiredDt", device.get("expiryDate") ?: JsonNull.INSTANCE)
                addProperty("price", sim?.dataPackPrice)
                addProperty("dataPackName", sim?.activeDataPack)
                addProperty("availableData", sim?.availableMb?.toString())
                addProperty("datePackExpiryDate", sim?.dataPackExpiry?.let(backend::dateTime))
                addProperty("daPrimaryName", sim?.monthlyPack)
                addProperty("daPrimaryPrice", device.dbl("price")?.toString())
                addProperty("daSecondaryName", sim?.dataPack)
                addProperty("daSecondaryPrice", sim?.dataPackPrice?.toString())
                addProperty("creditLimit", sim?.creditLimit?.toString())
                addProperty("mainBalance", sim?.mainBalance?.toString())
            }
        }
        backend.envelope(page(list, body))
    }

    /**
     * POST {items: [{msisdn, productId, connectionType, deviceId, ...}]}: buys each product from
     * its SIM's credit limit (postpaid) or main balance (prepaid); all or none.
     */
    private fun manageProductBulk(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val items = req.json().getAsJsonArray("items")?.map { it.asJsonObject }.orEmpty()
        if (items.isEmpty()) throw StubError(400, "No device selected")
        val orders = items.map { item ->
            val device = device(user, item.get("deviceId").asLong)
            val sim = sims[device.get("deviceId").asLong] ?: throw StubError(400, "No SIM account for ${item.str("msisdn")}")
            val product = item.str("productId")
            val price = when (product) {
                sim.monthlyPack -> device.dbl("price")
                sim.dataPack -> sim.dataPackPrice
                else -> null
            } ?: throw StubError(400, "Unknown product $product")
            Order(device, sim, product, price)
        }
        orders.groupBy { it.sim }.forEach { (sim, bought) ->
            if ((balance(sim, bought[0].device) ?: 0.0) < bought.sumOf { it.price }) {
                throw StubError(400, "Insufficient balance for ${bought[0].device.str("vtsSim")}")
            }
        }
        orders.forEach { (device, sim, product, price) ->
            if (postpaid(device)) sim.creditLimit = sim.creditLimit!! - price else sim.mainBalance = sim.mainBalance!! - price
            if (product == sim.monthlyPack) {
                renew(device, user, "Monthly Pack", product, price)
            } else {
                sim.availableMb = (sim.availableMb ?: 0.0) + (sim.dataPackMb ?: 0.0)
                sim.activeDataPack = product
                sim.dataPackExpiry = System.currentTimeMillis() + MONTH
                record(user, device, "Data Pack", product, price)
            }
        }
        backend.envelope(null, "${orders.size} product(s) subscribed successfully")
    }

    /** POST {amount, rechargeMsisdn, deviceId, connectionType}: a recharge page for one device. */
    private fun generateRechargeUrl(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val body = req.json()
        invoice(backend.authorizedUser(req), "Recharge", listOf(body))
    }

    /** POST {totalAmount, rechargeDevicesModels: [{amount, rechargeMsisdn, deviceId, connectionType}]}. */
    private fun generateRechargeUrlBulk(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val items = req.json().getAsJsonArray("rechargeDevicesModels")?.map { it.asJsonObject }.orEmpty()
        invoice(backend.authorizedUser(req), "Recharge", items)
    }

    /** POST {totalAmount, deviceInfo: [{monthlySubscription, deviceId}]}: a payment page. */
    private fun generatePaymentUrl(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val items = req.json().getAsJsonArray("deviceInfo")?.map { item ->
            item.asJsonObject.deepCopy().apply { add("amount", get("monthlySubscription")) }
        }.orEmpty()
        invoice(backend.authorizedUser(req), "Payment", items)
    }

    /** POST: the billing server re-reads what it holds; nothing else changes here. */
    private fun refreshBillingInfo(req: StubRequest): JsonElement = synchronized(backend.lock) {
        backend.authorizedUser(req)
        backend.envelope(null, "Billing info refreshed")
    }

    /** POST {deviceSubCategory, deviceCategory, startDate, endDate}: B2CSubscriptionHistoryDataModel list. */
    private fun subscriptionHistory(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val body = req.json()
        val start = body.str("startDate").ifEmpty { null }?.let { backend.parseDate(it, DATE_TIME) } ?: Long.MIN_VALUE
        val end = body.str("endDate").ifEmpty { null }?.let { backend.parseDate(it, DATE_TIME) } ?: Long.MAX_VALUE
        backend.envelope(JsonArray().apply {
            history.filter { (userId, record) ->
                userId == user.id && matches(record, body.str("deviceCategory")) && matches(record, body.str("deviceSubCategory")) &&
                    backend.parseDate(record.str("subscriptionDt"), DATE_TIME) in start..end
            }.reversed().forEach { add(it.second.deepCopy()) }
        })
    }

    /** GET /payment/{id}: the payment page a payment or recharge URL leads to. */
    private fun paymentPage(req: StubRequest): StubFile = synchronized(backend.lock) {
        val invoice = invoices[req.params.getValue("id").toLongOrNull()] ?: throw StubError(404, "No such payment")
        val total = String.format(Locale.ROOT, "%.2f", invoice.items.sumOf { it.second })
        val html = "<html><body><h1>ALO payment ${invoice.id}</h1><p>${invoice.kind}: $total BDT for " +
            "${invoice.items.size} device(s)</p><p>Status: ${invoice.status}</p></body></html>"
        StubFile("text/html; charset=utf-8", html.toByteArray(Charsets.UTF_8))
    }

    // ---- Shared pieces ------------------------------------------------------------------------

    private fun devices(user: AloBackend.User): List<JsonObject> = backend.devicesByUser[user.id].orEmpty()

    private fun device(user: AloBackend.User, deviceId: Long): JsonObject =
        devices(user).firstOrNull { it.get("deviceId").asLong == deviceId } ?: throw StubError(404, "Device not found")

    /** A filter value matches a record's category or sub-category; "" matches all. */
    private fun matches(record: JsonObject, value: String) =
        value.isEmpty() || record.str("deviceCategory") == value || record.str("deviceSubCategory") == value

    private fun postpaid(device: JsonObject) = device.str("simType").equals("postpaid", true)

    /** What the SIM pays with: its credit limit when postpaid, else its main balance. */
    private fun balance(sim: Sim, device: JsonObject) = if (postpaid(device)) sim.creditLimit else sim.mainBalance

    private fun expired(device: JsonObject): Boolean {
        val date = device.str("expiryDate")
        return date.isEmpty() || backend.parseDate(date, DATE_TIME) < System.currentTimeMillis()
    }

    /** DeviceModelBilling of a device. */
    private fun billing(device: JsonObject) = JsonObject().apply {
        val sim = sims[device.get("deviceId").asLong]
        add("id", device.get("deviceId"))
        listOf("deviceName", "deviceCategory", "vehicleType", "vtsSim", "simType", "expiryDate")
            .forEach { add(it, device.get(it) ?: JsonNull.INSTANCE) }
        addProperty("monthlyCharge", device.dbl("price")?.toString())
        addProperty("creditLimit", sim?.creditLimit?.toString())
        addProperty("daPrimaryName", sim?.monthlyPack)
    }

    /** The page [body] asks for (page from 0, perPage) of [items], with the paging fields. */
    private fun page(items: List<JsonObject>, body: JsonObject) = JsonObject().apply {
        val perPage = body.get("perPage")?.asLong?.takeIf { it > 0 } ?: items.size.toLong().coerceAtLeast(1)
        val page = body.get("page")?.asLong ?: 0
        val totalPage = (items.size + perPage - 1) / perPage
        addProperty("totalItems", items.size)
        addProperty("totalPage", totalPage)
        addProperty("perPage", perPage)
        addProperty("currentPage", page)
        addProperty("nextPage", (page + 1).takeIf { it < totalPage })
        addProperty("prevPage", (page - 1).takeIf { it >= 0 })
        addProperty("remainingItems", (items.size - (page + 1) * perPage).coerceAtLeast(0))
        add("items", JsonArray().apply { items.drop((page * perPage).toInt()).take(perPage.toInt()).forEach { add(it) } })
    }

    /** Opens a payment for the [items] ({amount, deviceId}) of the user's devices; answers its page. */
    private fun invoice(user: AloBackend.User, kind: String, items: List<JsonObject>): JsonElement {
        if (items.isEmpty()) throw StubError(400, "No device selected")
        val lines = items.map { item ->
            val device = device(user, item.get("deviceId").asLong)
            device.get("deviceId").asLong to (item.dbl("amount") ?: 0.0)
        }
        val invoice = Invoice(backend.newId(), user, kind, lines)
        invoices[invoice.id] = invoice
        return backend.envelope(JsonPrimitive(pageAddress(invoice)))
    }

    private fun pageAddress(invoice: Invoice) = "${backend.baseAddress}/payment/${invoice.id}"

    /** Moves the device's service date a month on (from today if unpaid or passed) and records it. */
    private fun renew(device: JsonObject, user: AloBackend.User, type: String, pack: String?, price: Double) {
        val now = System.currentTimeMillis()
        val from = device.str("expiryDate").ifEmpty { null }?.let { backend.parseDate(it, DATE_TIME) }?.coerceAtLeast(now) ?: now
        device.addProperty("expiryDate", backend.dateTime(from + MONTH))
        record(user, device, type, pack, price)
    }

    private fun record(user: AloBackend.User, device: JsonObject, type: String, pack: String?, price: Double) {
        history.add(user.id to JsonObject().apply {
            addProperty("userId", user.id)
            addProperty("customerName", user.profile.str("fullName"))
            add("deviceId", device.get("deviceId"))
            listOf("deviceName", "deviceCategory", "deviceSubCategory", "vtsSim", "vehicleType")
                .forEach { add(it, device.get(it) ?: JsonNull.INSTANCE) }
            addProperty("dataPackName", pack)
            addProperty("price", price)
            addProperty("subscriptionType", type)
            addProperty("subscriptionDt", backend.dateTime(System.currentTimeMillis()))
        })
    }
}
