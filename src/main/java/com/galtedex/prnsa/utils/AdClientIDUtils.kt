/*
 * Reads the Google advertising ID by binding to the Play services identifier service and making
 * raw binder calls. getGoogleAdId binds with an AdvertisingConnection and then blocks on that
 * connection's queue until onServiceConnected hands over the IBinder. It wraps the binder in
 * AdvertisingInterface to send the request and always unbinds in a finally block. The caller must
 * be off the main thread, because the wait for the binder blocks.
 */
package com.galtedex.prnsa.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.IInterface
import android.os.Looper
import android.os.Parcel
import android.os.RemoteException
import java.util.concurrent.LinkedBlockingQueue

object AdClientIDUtils {

    /**
     * 获取GoogleAdID
     * */
    @Throws(java.lang.Exception::class)
    fun getGoogleAdId(context: Context): String? {
        // On the main thread the method returns a fixed message string instead of an ID, since
        // blocking in queue.take there would stall the thread that delivers onServiceConnected.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            return "Cannot call in the main thread, You must call in the other thread"
        } else {
            // getPackageInfo throws NameNotFoundException when the Play Store package is absent,
            // so the method exits with an exception before any bind.
            context.packageManager.getPackageInfo("com.android.vending", 0)
            val connection = AdvertisingConnection()
            val intent = Intent("com.google.android.gms.ads.identifier.service.START")
            intent.setPackage("com.google.android.gms")
            // A failed bind yields an empty string, not null.
            return if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                try {
                    val adInterface = AdvertisingInterface(connection.getBinder())
                    adInterface.getId()
                } finally {
                    context.unbindService(connection)
                }
            } else ""
        }
    }

    /**
     * Google服务链接
     * */
    class AdvertisingConnection : ServiceConnection {
        var retrieved = false
        /**
         * With capacity 1, the single binder from onServiceConnected waits here until getBinder
         * takes it.
         */
        private val queue: LinkedBlockingQueue<IBinder> = LinkedBlockingQueue(1)
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            try {
                queue.put(service)
            } catch (localInterruptedException: InterruptedException) {
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {}

        @Throws(InterruptedException::class)
        fun getBinder(): IBinder {
            // A connection hands out its binder once; a second call fails this check with
            // IllegalStateException.
            check(!retrieved)
            retrieved = true
            return queue.take()
        }
    }

    /**
     * 获取GoogleAdID
     * */
    class AdvertisingInterface(private var binder: IBinder) : IInterface {
        override fun asBinder(): IBinder {
            return binder
        }

        @Throws(RemoteException::class)
        fun getId(): String? {
            val data = Parcel.obtain()
            val reply = Parcel.obtain()
            return try {
                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService")
                binder.transact(1, data, reply, 0)
                // readException rethrows a failure reported by the remote side before the reply
                // string is read.
                reply.readException()
                reply.readString()
            } finally {
                // Both parcels go back to the pool even when transact or readException throws.
                reply.recycle()
                data.recycle()
            }
        }

        @Throws(RemoteException::class)
        fun isLimitAdTrackingEnabled(paramBoolean: Boolean): Boolean {
            val data = Parcel.obtain()
            val reply = Parcel.obtain()
            return try {
                data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService")
                // The flag is sent as 1 or 0, and the reply int maps back to a Boolean, with
                // non-zero meaning true.
                data.writeInt(if (paramBoolean) 1 else 0)
                binder.transact(2, data, reply, 0)
                reply.readException()
                reply.readInt() != 0
            } finally {
                reply.recycle()
                data.recycle()
            }
        }

    }
}
