package com.tortevo.mobile.advanced_workouts.history

import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.dashboard.DashboardTestApp

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

import java.util.Collections

/**
 * A signed-in member and the club server: each request is answered with the first body whose key
 * is in its path, or {} when none is, and is noted as "METHOD path", followed by the body it sent, if any.
 */
open class HistoryTestBackend(private vararg val answers: Pair<String, String>) : Dispatcher() {

    val server = MockWebServer()
    val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())

    init {
        server.setDispatcher(this)
        server.start()
        TortevoUrl.setBase(server.url("").toString().removeSuffix("/"))
        DashboardTestApp.signIn("m-1", "Alex", "Morgan")
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        requests.add("${request.method} ${request.path}" + request.body.readUtf8().let { if (it.isEmpty()) "" else " $it" })
        return MockResponse().setBody(answers.firstOrNull { request.path!!.contains(it.first) }?.second ?: "{}")
    }

    fun requested(prefix: String) = synchronized(requests) { requests.filter { it.startsWith(prefix) } }
}

const val HISTORY_JSON = """{"workouts":[{"code":"w1","createdAt":"2026-12-01T10:00:00.000Z","exercises":[
    {"code":"e1","label":"Bench press","categoryCode":"strength","categoryLabel":"Strength","sourceCode":"manual","attributes":[
        {"type":"simple","code":"reps","label":"Reps","value":"10"}]},
    {"code":"e2","label":"Run","categoryCode":"cardio","categoryLabel":"Cardio","sourceCode":"hrm_monitor","attributes":[
        {"type":"heart_rate_zones_attribute","targetHeartRate":"150","label":"","zones":[]}]}]}]}"""
