/*
 * Keeps two sets of record codes in memory, one for admob and one for server, and mirrors each
 * change to SharedPreferences under a key built from the current day's midnight in milliseconds
 * plus a suffix. The save and remove methods change the in-memory set and then write the whole set
 * back. The getTheday methods merge that day's stored set into memory, so they need to run before
 * any save, or the write replaces the stored codes with only those in memory. The object also
 * holds app, locale and stored device values, which are read once when it is first used.
 */
package com.galtedex.prnsa.net

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPStaticUtils
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.Locale
import java.util.Random

object FBUtils {
    /**
     * Builds a 32-character string from random digits; nextInt(9) gives 0 to 8, so the digit 9
     * never appears.
     */
    fun getRandomString(): String {
        val random = Random()
        val buffer = StringBuffer()
        for (i in 0..31) {
            buffer.append(random.nextInt(9))
        }
        return buffer.toString()
    }

    /**
     * Removes the code from memory and then stores the remaining set under today's admob_ key, so
     * that day's stored set matches memory.
     */
    fun removeRecordAdmobData(recordCode: String) {
        val dates: Date = getBeforeDayDate(0)!!
        val longTime: Long = dates.time
        recordAdmobData.remove(recordCode)
        SPStaticUtils.put(longTime.toString() + "admob_", recordAdmobData)
    }

    fun removeRecordServerData(recordCode: String) {
        val dates: Date = getBeforeDayDate(0)!!
        val longTime: Long = dates.time
        recordData.remove(recordCode)
        SPStaticUtils.put(longTime.toString() + "server_", recordData)
    }

    /**
     * Adds the code to the shared in-memory set, which ignores duplicates, and then writes the
     * full set under today's admob_ key.
     */
    fun saveRecordAdmobData(recordCode: String) {
        val dates: Date = getBeforeDayDate(0)!!
        val longTime: Long = dates.time
        recordAdmobData.add(recordCode)
        SPStaticUtils.put(longTime.toString() + "admob_", recordAdmobData)
    }

    fun saveRecordServerData(recordCode: String) {
        val dates: Date = getBeforeDayDate(0)!!
        val longTime: Long = dates.time
        recordData.add(recordCode)
        SPStaticUtils.put(longTime.toString() + "server_", recordData)
    }

    /**
     * Adds the stored set to the in-memory set instead of replacing it, so codes saved in memory
     * but not yet stored are kept. Both branches return the same live set.
     */
    fun getThedayAdmobData(): MutableSet<String> {
        val dates: Date = getBeforeDayDate(0)!!
        val longTime: Long = dates.time
        if (SPStaticUtils.contains(longTime.toString() + "admob_")) {
            recordAdmobData.addAll(
                SPStaticUtils.getStringSet(
                    longTime.toString() + "admob_"
                )
            )
            return recordAdmobData
        }
        return recordAdmobData
    }

    fun getThedayServerData(): MutableSet<String> {
        val dates: Date = getBeforeDayDate(0)!!
        val longTime: Long = dates.time
        if (SPStaticUtils.contains(longTime.toString() + "server_")) {
            recordData.addAll(
                SPStaticUtils.getStringSet(
                    longTime.toString() + "server_"
                )
            )
            return recordData
        }
        return recordData
    }

    /**
     * Deletes only yesterday's server_ entry; admob_ entries from earlier days stay in storage.
     */
    fun getYesterdayData() {
        val dates: Date = getBeforeDayDate(1)!!
        val longTime: Long = dates.time
        if (SPStaticUtils.contains(longTime.toString() + "server_")) {
            SPStaticUtils.remove(longTime.toString() + "server_")
        }
    }

    /**
     * Returns whichever element the HashSet yields first, an order that is not specified, or null
     * when the set is empty.
     */
    fun getRecordAdmobDataFirst(): String? {
        for (f in recordAdmobData) return f
        return null
    }

    fun getRecordServerData(): String? {
        for (f in recordData) return f
        return null
    }

    /**
     * Goes back the given number of days, formats the result as yyyy-MM-dd and parses it back,
     * which drops the time of day. For example, 15:30 with days = 1 becomes midnight of the
     * previous day in the default time zone, so every call on the same day produces the same key.
     */
    private fun getBeforeDayDate(days: Int): Date? {
        val calendar: Calendar = Calendar.getInstance()
        //根据日历的规则，为给定的日历字段添加或减去指定的
        calendar.add(Calendar.DATE, 0 - days)

        // 创建SimpleDateFormat对象实例并定义好转换格式
        val f = SimpleDateFormat("yyyy-MM-dd")
        val date: String = f.format(calendar.time)
        return stringToDate(date, "yyyy-MM-dd")
    }

    /**
     * Returns null when the text does not match the format, because the ParseException is
     * swallowed.
     */
    private fun stringToDate(date: String, format: String): Date? {
        val dateFormat: DateFormat = SimpleDateFormat(format)
        var parsed: Date? = null

        try {
            parsed = dateFormat.parse(date)
        } catch (e: ParseException) {
        }

        return parsed
    }

    /**
     * 包名
     */
    var packageName: String = AppUtils.getAppPackageName()

    /**
     * The same set is stored for every day's key, and it is never cleared here; only remove calls
     * take codes out.
     */
    var recordData: MutableSet<String> = HashSet()
    var recordAdmobData: MutableSet<String> = HashSet()

    /**
     * Returns an empty string if AppUtils throws, so callers always get a non-null value.
     */
    fun getVersion(): String {
        var version: String = "";
        //获取版本名
        try {
            version = AppUtils.getAppVersionName()
        } catch (e: Exception) {
            e.printStackTrace();
        }
        return version
    }

    /**
     * Stays empty until some caller assigns it; getVersion does not fill it.
     */
    var versionName: String = ""

    /**
     * 国家地址
     */
    var lowerCase = Locale.getDefault().country.lowercase(Locale.getDefault())

    /**
     * ip
     */
    var ipAddress = SPStaticUtils.getString("Gip")
    /**
     * Like ipAddress, this is read from storage only once, when the object is initialised, so
     * later writes to those keys are not seen here unless the field is reassigned.
     */
    var deviceId = SPStaticUtils.getString("googleid")

    /**
     * 用户类型
     */
    var isUserType: Int = SPStaticUtils.getInt("isUserType")
}
