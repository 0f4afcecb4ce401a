/*
 * Lists the kinds of MessageEvent sent over the event bus.
 */
package com.galtedex.prnsa.utils

enum class MessageType{
    node_connect,ms_pis,node_a,map_a,m_time
}
