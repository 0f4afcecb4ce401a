/*
 * Converts strings to and from an encoded form by pairing Dasffrb byte coding with AsujbUtils
 * character functions keyed by Asujbao.
 */
package com.galtedex.prnsa.utils

import com.galtedex.prnsa.data.asujbUtils.AsujbUtils
import com.galtedex.prnsa.data.asujbUtils.Dasffrb

/**
 * 解密
 * */
fun _decrypt(data:String):String{
    var result = ""
    try {
        // Double quotes are stripped first, so a value still wrapped in JSON quotes decodes. Any
        // exception leaves the result empty.
        val b = Dasffrb.decode(data.replace("\"",""))
        val chars = String(b,Charsets.UTF_8).toCharArray()
        val key = AsujbUtils.Asujbao().toInt()
        result = AsujbUtils.Asujbd(chars,key)
    }catch (e:Exception){

    }
    return result
}

/**
 * 加密
 * */
fun _encrypt(code:String):String{
    var result = ""
    try {
        val chars = code.toCharArray()
        val key = AsujbUtils.Asujbao().toInt()
        val encode = AsujbUtils.Asujbe(chars,key)
        val b  = Dasffrb.encode(encode.toByteArray())
        result = String(b,Charsets.UTF_8)
    }catch (e:Exception){

    }
    return result
}
