/*
 * Packs many small adapters into one class: the int a picks a variant and the single slot b holds
 * what that variant works on, such as a latch, a consent-status map, a migration index, a metadata
 * bundle, a content-info builder, a menu presenter or a coordinator layout. Each constructor sets
 * a and fills b, and each interface method casts b to the type it expects, so a method used on the
 * wrong variant fails at that cast. Only the consent variant changes toString, and the companion
 * turns an event name and bundle into JSON for breadcrumbs.
 */
package C

import I3.q_2
import I3.r_2

import M2.O_2
import M2.t0_2
import M2.t1_2

import P.A_2
import P.B0_2
import P.W_2
import P.v_2

import android.content.ClipData
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.m_2
import androidx.databinding.w_2
import androidx.lifecycle.t_2

import com.facebook.k_2

import java.io.IOException
import java.io.UnsupportedEncodingException
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.net.URLEncoder
import java.util.ArrayList
import java.util.EnumMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects
import java.util.TreeMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import l.E_2
import l.x_2

import m.V0
import m.c1_2

import org.json.JSONException
import org.json.JSONObject

class a_2 : v_2, G3.b_2, H3.a_2, O_2, P.c_2, P2.e_2, P2.d_2, P2.b_2, W2.a_2, m_2<Any?>, k_2, V0, i2.b_2<Any?>,
    x_2, p4.m_2<Any?> {

    // Variant selector; decides what b holds and how toString renders it
    @JvmField
    val a: Int

    /**
     * Holds the variant's working object; methods cast it unchecked, and g replaces it after
     * construction with the registered handler.
     */
    @JvmField
    var b: Any? = null

    /**
     * The flag is ignored; b stays null until a later call such as g assigns it.
     */
    constructor(kind: Int, flag: Boolean) {
        a = kind
    }

    constructor(value: Any?, kind: Int) {
        a = kind
        b = value
    }

    /**
     * Copies into a fresh EnumMap, so later u and v calls never change the caller's map.
     */
    constructor(map: EnumMap<t0_2, M2.g_2>) {
        a = 4
        val copy = EnumMap<t0_2, M2.g_2>(t0_2::class.java)
        b = copy
        copy.putAll(map)
    }

    /**
     * Flag 128 asks for the app's metadata; Bundle.EMPTY is used when there is none, so q can read
     * it without a null check.
     */
    constructor(context: Context) {
        a = 18
        val metaData = context.packageManager.getApplicationInfo(context.packageName, 128).metaData
        b = metaData ?: Bundle.EMPTY
    }

    constructor(kind: Int) {
        a = kind
        // Kinds 4, 8 and 11 get an empty consent map, a one-count latch and an empty migration
        // index; every other kind gets an object built from TimeUnit.MINUTES.
        b = when (kind) {
            4 -> EnumMap<t0_2, M2.g_2>(t0_2::class.java)
            8 -> CountDownLatch(1)
            11 -> LinkedHashMap<Int, TreeMap<Int, v0.a_2>>()
            else -> {
                val unit = TimeUnit.MINUTES
                G5.g_2(unit)
            }
        }
    }

    constructor(binding: androidx.databinding.v_2, localFieldId: Int, queue: ReferenceQueue<androidx.databinding.v_2>) {
        a = 10
        b = w_2(binding, localFieldId, this, queue)
    }

    constructor(view: TextView) {
        a = 13
        b = e0.g_2(view)
    }

    constructor(data: ClipData, source: Int) {
        a = 7
        b = A1.b_2.n(data, source)
    }

    /**
     * E, a and onSuccess each drop the latch's single count, so a thread waiting on it wakes on
     * failure as well as on success.
     */
    override fun E(e: Exception) {
        (b as CountDownLatch).countDown()
    }

    override fun a() {
        (b as CountDownLatch).countDown()
    }

    override fun b(menu: l.m_2, allMenusAreClosing: Boolean) {
        if (menu is E_2) {
            menu.z.k().c(false)
        }
        // The presenter's callback is optional; with none set, the close is not passed on.
        val callback = (b as m.k_2).e
        callback?.b(menu, allMenusAreClosing)
    }

    override fun c(): P.f_2 {
        return P.f_2(W1.d_2((b as ContentInfo.Builder).build()))
    }

    override fun d(extras: Bundle) {
        A1.b_2.A(b as ContentInfo.Builder, extras)
    }

    override fun e(uri: Uri) {
        A1.b_2.z(b as ContentInfo.Builder, uri)
    }

    override fun f(menu: l.m_2): Boolean {
        val presenter = b as m.k_2
        val root = presenter.c
        // The presenter's own root menu is not passed on; f returns false for it, and also when no
        // callback is set.
        if (menu === root) {
            return false
        }
        (menu as E_2).A
        val callback = presenter.e
        return callback?.f(menu) ?: false
    }

    override fun g(handler: r_2) {
        b = handler
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    override fun get(): Any? = b

    /**
     * Only the value is URL-encoded: h("q", "a b") adds "q=a+b", while the key goes in as given.
     */
    @Throws(UnsupportedEncodingException::class)
    override fun h(key: String, value: String) {
        val locale = Locale.US
        val pair = key + "=" + URLEncoder.encode(value, "UTF-8")
        (b as ArrayList<String>).add(pair)
    }

    override fun i(url: String, status: Int, error: IOException?, body: ByteArray?, headers: Map<Any?, Any?>?) {
        (b as t1_2).J(url, status, error, body, headers)
    }

    /**
     * Both listener methods always throw what n0.a_2.i builds for the listener.
     */
    override fun j(listener: Any?) {
        throw n0.a_2.i(listener)
    }

    override fun k(listener: Any?) {
        throw n0.a_2.i(listener)
    }

    override fun l(view: View, insets: B0_2): B0_2 {
        val layout = b as CoordinatorLayout
        // Work happens only when the insets changed, so repeated identical dispatches skip the
        // relayout.
        if (!Objects.equals(layout.n, insets)) {
            layout.n = insets
            val top = insets.d()
            val hasInset = top > 0
            // The layout stays non-drawing only with no top inset and no background; a top of 24
            // sets o to true and turns drawing on.
            layout.o = hasInset
            layout.setWillNotDraw(!hasInset && layout.background == null)
            val impl = insets.a
            if (!impl.m()) {
                val childCount = layout.childCount
                for (index in 0 until childCount) {
                    val child = layout.getChildAt(index)
                    val viewMap = W_2.a
                    if (child.fitsSystemWindows && (child.layoutParams as e_2).a != null && impl.m()) {
                        break
                    }
                }
            }
            layout.requestLayout()
        }
        return insets
    }

    override fun m(name: String, params: Bundle) {
        val handler = b as r_2?
        if (handler != null) {
            try {
                val breadcrumb = "\$A\$:" + r(name, params)
                val controller = handler.a
                // The breadcrumb time is measured from controller.d, not the epoch, then queued
                // through controller.o.
                val timestamp = System.currentTimeMillis() - controller.d
                controller.o.a.a(q_2(controller, timestamp, breadcrumb, 0))
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    override fun n(flags: Int) {
        A1.b_2.y(b as ContentInfo.Builder, flags)
    }

    /**
     * Indexes migrations by start and then end, with the TreeMap keeping ends sorted: adding 1→2
     * and 1→3 gives {1: {2, 3}}, and adding 1→2 again replaces the older one after a warning.
     */
    fun o(vararg migrations: v0.a_2) {
        for (migration in migrations) {
            val start = migration.a
            val byStart = b as LinkedHashMap<Int, TreeMap<Int, v0.a_2>>
            var targetMap = byStart[start]
            if (targetMap == null) {
                targetMap = TreeMap()
                byStart[start] = targetMap
            }
            val end = migration.b
            if (targetMap.containsKey(end)) {
                Log.w("ROOM", "Overriding migration " + targetMap[end] + " with " + migration)
            }
            targetMap[end] = migration
        }
    }

    override fun onSuccess(result: Any?) {
        (b as CountDownLatch).countDown()
    }

    fun p(): g2.k_2 {
        // Needs b to be a Context set earlier; a null b fails here with a named message, not deep
        // inside the graph.
        val context = b as Context?
        if (context == null) {
            throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        }
        // Fields are filled in order because later providers read component.b, d and e, which must
        // already be set.
        val component = g2.k_2()
        component.a = i2.a_2.a(g2.m_2.a)
        val contextHolder = a_2(context, 16)
        component.b = contextHolder
        val contextFactory = I0.k_2(contextHolder)
        component.c = i2.a_2.a(Y1.k_2(contextHolder, contextFactory, 19, false))
        val holder = component.b
        component.d = i4.c_2(holder)
        val firstProvider = i2.a_2.a(c2.d_2(holder, 20))
        val secondFactory = component.d
        val storeProvider = i2.a_2.a(Y1.k_2(secondFactory, firstProvider, 24, false))
        component.e = storeProvider
        val clock = A_2(8)
        val appHolder = component.b
        val scheduler = R1.i(appHolder, storeProvider, clock, 20)
        val executorProvider = component.a
        val backendProvider = component.c
        val defaultScheduler = G1.i(executorProvider, backendProvider, scheduler, storeProvider, storeProvider, 9)
        val uploader: c1_2
        uploader = c1_2(appHolder, backendProvider, storeProvider, scheduler, executorProvider, storeProvider, storeProvider)
        val initializer = P0.h_2(executorProvider, storeProvider, scheduler, storeProvider)
        component.f = i2.a_2.a(G2.e_2(defaultScheduler, uploader, initializer, false))
        return component
    }

    fun q(): Boolean? {
        val metaData = b as Bundle
        // Returns null when the key is absent, so callers can tell "not configured" from an
        // explicit false.
        return if (metaData.containsKey("firebase_sessions_enabled")) metaData.getBoolean("firebase_sessions_enabled")
        else null
    }

    override fun s(): Any? {
        val constructor = b as Constructor<*>
        try {
            return constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke " + constructor + " with no args", e)
        } catch (e: InvocationTargetException) {
            // The constructor's own exception is unwrapped, so the cause shows the real failure.
            throw RuntimeException("Failed to invoke " + constructor + " with no args", e.targetException)
        } catch (e: IllegalAccessException) {
            throw AssertionError(e)
        }
    }

    override fun t(owner: t_2) {}

    override fun toString(): String {
        when (a) {
            4 -> {
                // Writes "1" and then one code per consent type in t0_2's declared order, with
                // unset types written as UNSET, so the length depends only on the enum size.
                val builder = StringBuilder("1")
                for (consentType in t0_2.values()) {
                    var status = (b as EnumMap<t0_2, M2.g_2>)[consentType]
                    if (status == null) {
                        status = M2.g_2.UNSET
                    }
                    builder.append(status.a)
                }
                return builder.toString()
            }
            else -> return super<Any>.toString()
        }
    }

    fun u(type: t0_2, statusCode: Int) {
        // -20 and 0 both map to API and 30 to INITIALIZATION, while any unlisted code, such as 10,
        // stores UNSET.
        val status = when (statusCode) {
            -30 -> M2.g_2.TCF
            -20 -> M2.g_2.API
            -10 -> M2.g_2.MANIFEST
            0 -> M2.g_2.API
            30 -> M2.g_2.INITIALIZATION
            else -> M2.g_2.UNSET
        }
        (b as EnumMap<t0_2, M2.g_2>)[type] = status
    }

    fun v(type: t0_2, status: M2.g_2) {
        (b as EnumMap<t0_2, M2.g_2>)[type] = status
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun r(name: String, bundle: Bundle): String {
            val jsonObject = JSONObject()
            val jsonObject2 = JSONObject()
            for (key in bundle.keySet()) {
                jsonObject2.put(key, bundle.get(key))
            }
            jsonObject.put("name", name)
            jsonObject.put("parameters", jsonObject2)
            return jsonObject.toString()
        }
    }
}
