/*
 * Feeds lines from stdin to a Phone one command at a time and keeps the app running between
 * commands. A reader thread queues the lines, and the main loop steps the phone whenever no line
 * arrives within 20 ms.
 */
package com.galtedex.prnsa

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The start: runs the app under Robolectric with the backend stand-in and takes commands from
 * stdin, one a line: screen, tap <id-name or text>, type <id-name> <text>, back, home,
 * wait <seconds>, start <Activity>, quit. The screen is printed after each command. A referrer for
 * the install-referrer service may be given with -Dreferrer=...
 * Not a test: README's start command (build-tools/start.sh) runs it through JUnitCore.
 */
@RunWith(RobolectricTestRunner::class)
class AppDriver {

    @Test
    fun run() {
        val lines = LinkedBlockingQueue<String>()
        // End of input queues quit, which ends the loop. As a daemon thread, the reader can't keep
        // the JVM alive.
        Thread {
            System.`in`.bufferedReader().forEachLine { lines.put(it) }
            lines.put("quit")
        }.apply { isDaemon = true }.start()
        val phone = Phone()
        System.getProperty("referrer")?.takeIf { it.isNotEmpty() }?.let { phone.installReferrer(it) }
        phone.boot()
        println(phone.screen())
        while (true) {
            // When no line has arrived, the loop steps the phone so the app's timers keep running
            // in real time while the driver waits.
            val line = lines.poll(20, TimeUnit.MILLISECONDS)?.trim()
            if (line == null) {
                phone.step()
                continue
            }
            if (line.isEmpty()) continue
            println("> $line")
            val command = line.substringBefore(' ')
            // The argument is everything after the first space, or empty if there is none. type
            // splits it once more, so its text may contain spaces.
            val argument = line.substringAfter(' ', "")
            try {
                when (command) {
                    "screen" -> {}
                    "tap" -> phone.tap(argument)
                    "type" -> phone.type(argument.substringBefore(' '), argument.substringAfter(' ', ""))
                    "back" -> phone.back()
                    "home" -> phone.home()
                    "wait" -> phone.waitSeconds(argument.toDouble())
                    "start" -> phone.start(argument)
                    "quit" -> return
                    else -> println("unknown command: $command")
                }
            } catch (e: Exception) {
                // A failed command prints its error and the loop goes on, still printing the
                // screen. quit returns without printing a final screen.
                println("error: $e")
            }
            println(phone.screen())
        }
    }
}
