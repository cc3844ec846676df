/*
 * Implements many unrelated roles in one class, and the constructor used decides which role an
 * instance plays. Each role keeps its state in the same three untyped fields, and its methods cast
 * them to the types that role expects. Calling a method meant for another role fails with a
 * ClassCastException or NullPointerException. The roles include a properties file saved to disk, a
 * store for system-id rows in a work database, AES key and parameter builders, widget measuring
 * helpers, login and ad callbacks, a lifecycle dispatcher and a cached loader. Only clone,
 * onFailure and onSuccess branch on kind; every other method assumes its caller built the right
 * role.
 */
package app.storage

import app.lifecycle.NetworkResponseListener
import app.lifecycle.UploadService
import binding.BindingSupplier
import collection.CompactMap
import compat.Api33Support
import compat.Api34Support
import compat.ViewCallback
import concurrent.FutureResult
import connection.ConnectionState
import di.Factory
import eventstore.EventStore
import holder.ContextHolder
import logging.Logger
import login.LoginHandler
import login.LoginOutcome
import login.LoginRequest
import measurer.WidgetMeasurer
import measuring.MeasureParams
import scheduling.SchedulerConfig
import scheduling.UploadScheduler
import supply.InstanceSupplier
import systemid.SystemIdDeleteStatement
import systemid.SystemIdInsertAdapter
import systemid.SystemIdRecord
import tasks.DatabaseTask
import util.ViewFinder
import widgets.Widget
import widgets.WidgetContainer

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.util.SparseArray
import android.view.View

import androidx.activity.t_2
import androidx.lifecycle.m_2
import androidx.lifecycle.v_2
import androidx.lifecycle.w_2
import androidx.room.z_2
import androidx.work.impl.WorkDatabase_Impl

import com.facebook.FacebookException
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.internal.util.client.zzm
import com.google.android.gms.ads.internal.util.client.zzr
import com.google.android.gms.ads.mediation.Adapter
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationInterscrollerAd
import com.google.android.gms.ads.mediation.MediationRewardedAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.BC
import com.google.android.gms.internal.ads.CC
import com.google.android.gms.internal.ads.Fb
import com.google.android.gms.internal.ads.LA
import com.google.android.gms.internal.ads.Md
import com.google.android.gms.internal.ads.My
import com.google.android.gms.internal.ads.Nl
import com.google.android.gms.internal.ads.Rb
import com.google.android.gms.internal.ads.Ro
import com.google.android.gms.internal.ads.Rs
import com.google.android.gms.internal.ads.Sm
import com.google.android.gms.internal.ads.Vu
import com.google.android.gms.internal.ads.Wi
import com.google.android.gms.internal.ads.X1
import com.google.android.gms.internal.ads.Xn
import com.google.android.gms.internal.ads.a0
import com.google.android.gms.internal.ads.a2_2
import com.google.android.gms.internal.ads.bt
import com.google.android.gms.internal.ads.ff
import com.google.android.gms.internal.ads.g0_2
import com.google.android.gms.internal.ads.gc
import com.google.android.gms.internal.ads.gs
import com.google.android.gms.internal.ads.gz
import com.google.android.gms.internal.ads.hs
import com.google.android.gms.internal.ads.ks
import com.google.android.gms.internal.ads.ls
import com.google.android.gms.internal.ads.lz
import com.google.android.gms.internal.ads.mq
import com.google.android.gms.internal.ads.ny
import com.google.android.gms.internal.ads.nz
import com.google.android.gms.internal.ads.oc
import com.google.android.gms.internal.ads.pA
import com.google.android.gms.internal.ads.pc
import com.google.android.gms.internal.ads.q6
import com.google.android.gms.internal.ads.qj
import com.google.android.gms.internal.ads.qt
import com.google.android.gms.internal.ads.qy
import com.google.android.gms.internal.ads.sb
import com.google.android.gms.internal.ads.sk
import com.google.android.gms.internal.ads.st
import com.google.android.gms.internal.ads.t6
import com.google.android.gms.internal.ads.t8
import com.google.android.gms.internal.ads.ut
import com.google.android.gms.internal.ads.wy
import com.google.android.gms.internal.ads.x1
import com.google.android.gms.internal.ads.xj
import com.google.android.gms.internal.ads.zzeag
import com.google.android.gms.internal.measurement.S1_2
import com.google.android.gms.internal.measurement.c_2

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Properties
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

class PropertyFileStore : NetworkResponseListener, UserInfoCallback, com.google.android.gms.internal.ads.N_2,
    com.google.android.gms.common.internal.b_2, MediationAdLoadCallback<Any?, Any?>, sk,
    NativeAd.OnNativeAdLoadedListener, qt, ls, Factory {
    // Selects which of the roles below this instance plays.
    @JvmField
    val kind: Int
    /**
     * First slot of role state, holding for example the Properties, the work database, the key
     * size, the widget list or the source loader, depending on the constructor.
     */
    @JvmField
    var properties: Any? = null
    /**
     * Second slot of role state, holding for example the target File, the insert adapter, the tag
     * size, the MeasureParams or the Handler.
     */
    @JvmField
    var file: Any? = null
    /**
     * Third slot of role state, usually a collaborator such as a logger, the delete statement, a
     * container or the pending lifecycle dispatch; some constructors leave it null.
     */
    @JvmField
    var listener: Any? = null

    /**
     * Kind 14 role, read by a and loadWithCache, which cast properties to Rs and file to wy.
     */
    constructor(source: Rs?, executor: wy?) {
        kind = 14
        listener = Sm(20, 0.toByte())
        properties = source
        file = executor
    }

    /**
     * Kind 7 role: forwards calls to the given output and keeps a per-id cache of wrapped tracks
     * in the SparseArray, which g fills.
     */
    constructor(output: com.google.android.gms.internal.ads.N_2?, wrapper: X1?) {
        kind = 7
        properties = output
        file = wrapper
        listener = SparseArray<a2_2>()
    }

    /**
     * Kind 21 role: an empty Properties backed by a file in directory whose name embeds key.
     * Nothing is read from disk here, so the first save replaces any existing file with only the
     * values set since.
     */
    constructor(directory: File?, key: String, logger: Logger?) {
        kind = 21
        properties = Properties()
        file = File(directory, "amplitude-identity-$key.properties")
        listener = logger
    }

    /**
     * Kind 3 role: the database plus a prepared insert adapter and delete statement, used by
     * getSystemIdInfo, insertSystemIdInfo and removeSystemIdInfo.
     */
    constructor(database: WorkDatabase_Impl?) {
        kind = 3
        properties = database
        file = SystemIdInsertAdapter(database, 2)
        listener = SystemIdDeleteStatement(database, 0)
    }

    /**
     * Kind 5 role: the no-argument Handler binds to the calling thread's Looper, so this must be
     * built on a thread that has one. listener starts null, meaning no pending dispatch yet.
     */
    constructor(owner: w_2) {
        kind = 5
        properties = v_2(owner)
        file = Handler()
    }

    /**
     * Kind 0 role holding three maps. The three name parameters are not stored.
     */
    constructor(
        primary: HashMap<*, *>?,
        secondary: HashMap<*, *>?,
        tertiary: HashMap<*, *>?,
        primaryName: String?,
        secondaryName: String?,
        tertiaryName: String?
    ) {
        kind = 0
        properties = primary
        file = secondary
        listener = tertiary
    }

    /**
     * Kind 22 role: a reusable widget list for collectMatchConstraints, one MeasureParams shared
     * by every measureWidget call, and the container that applyWidgetSize relayouts.
     */
    constructor(container: WidgetContainer?) {
        kind = 22
        properties = ArrayList<Any?>()
        file = MeasureParams()
        listener = container
    }

    /**
     * mode is stored as kind, and only the listed modes get special field setup.
     */
    constructor(mode: Int) {
        kind = mode
        when (mode) {
            // One worker thread fed by an unbounded queue, so tasks run one at a time in
            // submission order. The core and maximum sizes are both 1, so the 1-second keep-alive
            // never retires the thread.
            15 -> {
                file = ArrayDeque<Any?>()
                listener = null
                val linkedBlockingQueue = LinkedBlockingQueue<Runnable>()
                properties = ThreadPoolExecutor(
                    1, 1,
                    1L, TimeUnit.SECONDS,
                    linkedBlockingQueue
                )
            }

            16 -> {
                properties = null
                file = null
                listener = null
            }

            // Kind 17 is the builder used by setKeySize, setTagSize and build. The preset listener
            // is passed to the built object.
            17 -> {
                properties = null
                file = null
                listener = gz.u
            }

            // Kind 18 leaves every field null. clone expects them to be filled with c_2 values and
            // a list of c_2 before it is called.
            18 -> {}
            else -> {
                // Fallback modes get immutable empty lists, so any later add on them throws
                // UnsupportedOperationException.
                properties = Collections.emptyList<Any>()
                file = Collections.emptyList<Any>()
            }
        }
    }

    /**
     * Generic role constructor that stores the arguments in field order.
     */
    constructor(first: Any?, second: Any?, third: Any?, mode: Int) {
        kind = mode
        properties = first
        file = second
        listener = third
    }

    /**
     * Rotates the arguments: second goes to properties, third to file and first to listener.
     */
    constructor(first: Any?, second: Any?, third: Any?, mode: Int, swapped: Boolean) {
        kind = mode
        properties = second
        file = third
        listener = first
    }

    /**
     * Kind 19 role: properties gets the support object for the newest matching API level (34 or
     * later, then 33), or null on older releases.
     */
    constructor(callback: ViewCallback?, view: View?) {
        kind = 19
        properties = when {
            Build.VERSION.SDK_INT >= 34 -> Api34Support()
            Build.VERSION.SDK_INT >= 33 -> Api33Support()
            else -> null
        }
        file = callback
        listener = view
    }

    /**
     * Deep copy that only kind 18 supports. Every other kind throws CloneNotSupportedException
     * with the class name.
     */
    @Throws(CloneNotSupportedException::class)
    fun clone(): Any {
        return when (kind) {
            18 -> {
                val copied = (properties as c_2).clone() as c_2
                val copy = PropertyFileStore(18)
                copy.properties = copied
                // The copy's file is cloned from the already copied properties, not from
                // this.file.
                copy.file = copied.clone() as c_2
                copy.listener = ArrayList<Any?>()
                // Each list entry is cloned so the copy and the original share no c_2 objects.
                for (entry in listener as ArrayList<c_2>) {
                    (copy.listener as ArrayList<Any?>).add(entry.clone()
                            as c_2)
                }
                copy
            }
            else -> throw CloneNotSupportedException(javaClass.name)
        }
    }

    /**
     * Same as loadWithCache with no signals.
     */
    override fun a(request: Nl, requestSpec: ks): FutureResult {
        return loadWithCache(request, requestSpec, null)
    }

    override fun zzd(): Any? {
        return null
    }

    /**
     * Forwards the three stored values to the given xj in field order.
     */
    override fun zza_3(o: Any?) {
        (o as xj).e(
            (properties as Md?),
             file as String?, listener as String?)
    }

    /**
     * Queues a DatabaseTask on the store's executor and returns null at once, so the database work
     * runs asynchronously after this returns.
     */
    override fun zza_4(o: Any?): Any? {
        val sqLiteDatabase: SQLiteDatabase = o as SQLiteDatabase
        val store = properties as Ro
        val task = DatabaseTask(sqLiteDatabase, listener as String?, file as zzr?, 23)
        store.b.execute(task)
        return null
    }

    override fun d() {
        (properties as com.google.android.gms.internal.ads.N_2).d()
    }

    override fun f(info: a0) {
        (properties as com.google.android.gms.internal.ads.N_2).f(info)
    }

    /**
     * Only type 3 tracks are wrapped and cached. For example, the first g(5, 3) wraps output.g(5,
     * 3) and stores it under id 5, and a later g(5, 3) returns that same wrapper without calling
     * output again. Other types always go straight to output.
     */
    override fun g(id: Int, type: Int): g0_2 {
        val output = properties as com.google.android.gms.internal.ads.N_2
        if (type != 3) {
            return output.g(id, type)
        }
        val sparseArray: SparseArray<a2_2> = listener as SparseArray<a2_2>
        var track: a2_2? = sparseArray.get(id)
        if (track != null) {
            return track
        }
        track = a2_2(output.g(id, 3),
             file as X1?)
        sparseArray.put(id, track)
        return track
    }

    /**
     * Builds a new UploadScheduler on every call, resolving the context, event store and config
     * from the three stored suppliers at call time.
     */
    override fun get(): Any {
        val context = (properties as ContextHolder).context as Context
        val eventStore = (file as InstanceSupplier).get() as EventStore
        val config = (listener as BindingSupplier).get() as SchedulerConfig
        return UploadScheduler(context, eventStore, config)
    }

    /**
     * Returns the first row matching workSpecId, or null when there is none. A null id is bound as
     * SQL NULL, and under SQL's comparison rules work_spec_id=NULL matches no row, so that case
     * returns null.
     */
    fun getSystemIdInfo(workSpecId: String?): SystemIdRecord? {
        val query = z_2.e(1,
                "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?")
        if (workSpecId == null) {
            query.m(
                (1))
        } else {
            query.j(1, workSpecId)
        }
        val workDatabase = properties as WorkDatabase_Impl
        workDatabase.assertNotSuspendingTransaction()
        val cursor: Cursor = t_2.k(workDatabase, query, false)
        return try {
            val workSpecIdColumn = ViewFinder.getColumnIndex(cursor, "work_spec_id")
            val systemIdColumn = ViewFinder.getColumnIndex(cursor, "system_id")
            var idInfo: SystemIdRecord? = null
            if (cursor.moveToFirst()) {
                val string = cursor.getString(workSpecIdColumn)
                val systemId = cursor.getInt(systemIdColumn)
                idInfo = SystemIdRecord(string, systemId)
            }
            idInfo
        } finally {
            cursor.close()
            query.r()
        }
    }

    /**
     * Inserts inside a transaction. If insert throws, setTransactionSuccessful is skipped and
     * endTransaction rolls the insert back.
     */
    fun insertSystemIdInfo(info: SystemIdRecord?) {
        val workDatabase = properties as WorkDatabase_Impl
        workDatabase.assertNotSuspendingTransaction()
        workDatabase.beginTransaction()
        try {
            (file as SystemIdInsertAdapter).insert(info)
            workDatabase.setTransactionSuccessful()
        } finally {
            workDatabase.endTransaction()
        }
    }

    /**
     * Completes the pending login flow with an error outcome that carries the exception message.
     */
    override fun onUserInfoError(exception: FacebookException) {
        val flow = (listener as LoginHandler).flow
        flow.complete(LoginOutcome.createError(flow.pendingRequest, "Caught exception", exception.message, null))
    }

    /**
     * Copies the JSON "id" into the bundle and then finishes the login. A missing or non-string id
     * throws JSONException before finishLogin runs, and the flow completes with an error instead.
     */
    override fun onUserInfoLoaded(json: JSONObject) {
        val handler = listener as LoginHandler
        val bundle = properties as Bundle
        try {
            bundle.putString(
                    "com.facebook.platform.extra.USER_ID", json.getString("id"))
            handler.finishLogin(file as LoginRequest?, bundle)
        } catch (e: JSONException) {
            val flow = handler.flow
            flow.complete(LoginOutcome.createError(flow.pendingRequest, "Caught exception", e.message, null))
        }
    }

    /**
     * Runs once per connection under the state lock. The first call sets connected; if a request
     * is pending, it schedules qy work through ff.a and attaches a follow-up listener on file.
     * Later calls find connected already true and do nothing.
     */
    override fun l(bundle: Bundle?) {
        synchronized((listener as ConnectionState).lock) {
            val state = listener as ConnectionState
            if (!state.connected) {
                state.connected = true
                // With no pending request the state still stays connected, so a request set
                // afterwards is not started by a later call.
                val request = state.request as q6? ?: return
                val pending = ff.a.a(
                    qy(
                        this,
                         5, request
                    )
                )
                val callback =
                    qy(this, pending, 6,
                         false)
                (file as t6).addListener(callback, ff.f)
                return
            }
        }
    }

    /**
     * Passes the response to the upload service with a fixed first argument of true, adding the
     * stored name and pending entries.
     */
    override fun onResponse(name: String?, code: Int, exception: IOException?, bytes: ByteArray?, headers: Map<*, *>?) {
        val pendingEntries = file as ArrayList<*>?
        (listener as UploadService).handleUploadResponse(true, code, exception, bytes,
             properties as String?, pendingEntries)
    }

    override fun j(cause: Int) {}

    /**
     * Kind 9 logs the adapter's class name with the error details and then reports the error to Fb
     * three ways. Other kinds pass the error to gc. A RemoteException from the callback is logged
     * and swallowed, so it never reaches the adapter.
     */
    override fun onFailure(error: AdError) {
        when (kind) {
            9 -> {
                val fb: Fb = properties as Fb
                try {
                    zzm.zze(
                        (file as Adapter).javaClass.canonicalName
                                + "failed to load mediation ad: ErrorCode = " + error.code + ". ErrorMessage = "
                                + error.message + ". ErrorDomain = " + error.domain
                    )
                    fb.j0(
                        error.zza())
                    fb.a0(error.code,
                         error.message)
                    fb.b(error.code)
                    return
                } catch (e2: RemoteException) {
                    zzm.zzh("", e2)
                    return
                }
            }
            else -> {
                try {
                    (properties as gc).zzf(
                        error.zza())
                    return
                } catch (e: RemoteException) {
                    zzm.zzh("", e)
                    return
                }
            }
        }
    }

    /**
     * Wraps the message in an AdError with code 0 and domain "undefined", then delegates to the
     * AdError overload, which picks the branch by kind.
     */
    override fun onFailure(message: String?) {
        when (kind) {
            9 -> {
                onFailure(AdError(0,  message, "undefined"))
                return
            }
            else -> {
                onFailure(AdError(0,  message, "undefined"))
                return
            }
        }
    }

    /**
     * Each call rewrites the whole file, so setting n keys causes n full writes.
     */
    fun setProperty2(key: String?, value: String) {
        (properties as Properties).setProperty(key, value)
        saveToFile()
    }

    /**
     * Overwrites the target with every current property. The use block closes the stream even on
     * failure. Any error, including IOException, is logged rather than thrown, and nothing is
     * reported when the logger is null.
     */
    fun saveToFile() {
        val target = file as File
        try {
            FileOutputStream(target).use { stream ->
                (properties as Properties).store(stream, null)
            }
        } catch (e: Throwable) {
            val logger = listener as Logger?
            logger?.error(
                "Failed to save property file with path " + target.absolutePath + ", error stacktrace: "
                        + e.stackTraceToString()
            )
        }
    }

    /**
     * Kind 9 stores the interscroller ad in the Rb and notifies Fb, then always returns an mq
     * wrapper. Other kinds treat a null rewarded ad as a load failure and return null; otherwise
     * they store the ad, signal success and return a pc built from file.
     */
    override fun onSuccess(o: Any?): Any? {
        when (kind) {
            9 -> {
                val fb: Fb = properties as Fb
                val mediationInterscrollerAd: MediationInterscrollerAd? = o as MediationInterscrollerAd?
                try {
                    val rb: Rb = listener as Rb
                    rb.j = mediationInterscrollerAd
                    fb.zzo()
                } catch (e2: RemoteException) {
                    zzm.zzh("", e2)
                }
                return mq( fb, 14)
            }
            else -> {
                val rewardedAd = o as MediationRewardedAd?
                val callback: gc = properties as gc
                val adCallback: pc?
                if (rewardedAd == null) {
                    zzm.zzj(
                        "Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad."
                    )
                    adCallback = null
                    try {
                        callback.zze(
                            "Adapter returned null.")
                    } catch (e: RemoteException) {
                        zzm.zzh("", e)
                    }
                } else {
                    try {
                        (listener as oc).c = rewardedAd
                        callback.zzg()
                    } catch (e: RemoteException) {
                        zzm.zzh("", e)
                    }
                    adCallback = pc(
                         file as Fb?, 0)
                }
                return adCallback
            }
        }
    }

    /**
     * A cached hs on the freshly built loader is returned directly. Otherwise, with the t8 flag
     * off, a new hs entry is stored on the loader. With the flag on, the result comes from a
     * cache-key lookup, and zzeag failures are recovered by gs(loader, 0). Every path goes through
     * the sb transform, and any Exception is mapped by x1(18), all on the stored executor.
     */
    fun loadWithCache(request: Nl, requestSpec: ks, signals: qj?): FutureResult {
        val source = properties as Rs
        val executor = file as wy
        val loader = com.facebook.v_2(source, signals, executor)
        val cached = loader.d as hs?
        val result: FutureResult
        if (cached == null) {
            val pending: FutureResult
            if (!(t8.a.r() as Boolean)) {
                val entry = hs(null, loader.z())
                loader.d = entry
                pending = Vu.X(entry)
            } else {
                // signals must be non-null on this path or the !! throws NullPointerException.
                val cacheSource: Wi = signals!!.zzb()
                val cacheKeyTask: ut = ut.GET_CACHE_KEY
                val cacheInput: st = cacheSource.i.e()
                val cacheTask: st = cacheSource.c.b(cacheKeyTask, cacheInput).j(sb(cacheSource, 3, source.c as bt)).b()
                val cleanup = mq(cacheSource, 23)
                // Attaches the cleanup to the cache-key task so it runs when that task completes,
                // on cacheSource.j.
                cacheTask.addListener(qy(cacheTask, 0, cleanup), cacheSource.j)
                pending = Vu.R(
                    Vu.a0(ny.r(cacheTask), gs(loader, 1), executor),
                    zzeag::class.java, gs(loader, 0), executor
                )
            }
            result = Vu.a0(pending, x1(19), executor)
        } else {
            result = Vu.X(cached)
        }
        return Vu.R(Vu.b0(ny.r(result), sb(this, 14, signals), executor), Exception::class.java, x1(18), executor)
    }

    /**
     * Validates the stored parameters, key material and optional id, then builds the key. Size
     * check: parameters.a = 16 with 32 bytes of key material throws "Key size mismatch".
     */
    @Throws(GeneralSecurityException::class)
    fun buildParameters(): lz {
        val parameters: nz = properties as nz? ?: throw GeneralSecurityException(
            "Cannot build without parameters and/or key material"
        )
        val keyMaterial: CC = file as CC? ?: throw GeneralSecurityException(
            "Cannot build without parameters and/or key material"
        )
        val length: Int = (keyMaterial.b as BC).a.size
        if (parameters.a != length) {
            throw GeneralSecurityException("Key size mismatch")
        }
        var prefix: BC
        val idRequirement: Int? = listener as Int?
        if (parameters.a() && idRequirement == null) {
            throw GeneralSecurityException(
                "Cannot create key without ID requirement with parameters with ID requirement"
            )
        }
        // Reached with id present and parameters.a() true, or with id absent and parameters.a()
        // false. The remaining combination, an id given to parameters that do not need one, falls
        // through to the final throw.
        if (parameters.a() || idRequirement == null) {
            val variant: My = parameters.b
            // Variant k uses a fixed prefix, while variants j and i derive the prefix from the id
            // requirement.
            prefix = when {
                variant === My.k -> pA.a
                variant === My.j -> pA.a( idRequirement)
                variant === My.i -> pA.b( idRequirement)
                else -> throw IllegalStateException("Unknown AesGcmParameters.Variant: " + parameters.b)
            }
            return lz(
                 parameters,  keyMaterial,  prefix,  idRequirement
            )
        }
        throw GeneralSecurityException(
            "Cannot create key with ID requirement with parameters without ID requirement"
        )
    }

    /**
     * Accepts only 16 or 32 bytes. The message reports bits, so size 24 gives "Invalid key size
     * 192".
     */
    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySize(size: Int) {
        if (size != 16 && size != 32) {
            throw InvalidAlgorithmParameterException(
                String.format(
                    "Invalid key size %d; only 128-bit and 256-bit AES keys are supported",
                    Integer.valueOf(size * 8)
                )
            )
        }
        properties = size
    }

    /**
     * Requires setKeySize and setTagSize to have been called, in either order. A missing value
     * throws GeneralSecurityException naming the missing size.
     */
    @Throws(GeneralSecurityException::class)
    fun build(): LA {
        val keySize = properties as Int? ?: throw GeneralSecurityException("key size not set")
        val tagSize = file as Int? ?: throw GeneralSecurityException("tag size not set")
        return LA(
              keySize,  tagSize, listener as gz?
        )
    }

    /**
     * Allows tag sizes from 10 to 16 inclusive; anything else throws and leaves file unchanged.
     */
    @Throws(GeneralSecurityException::class)
    fun setTagSize(tagSize: Int) {
        if (tagSize < 10 || tagSize > 16) {
            throw GeneralSecurityException(
                S1_2.e(
                        tagSize,
                     "Invalid tag size for AesCmacParameters: "
                )
            )
        }
        file = tagSize
    }

    /**
     * Refills the stored list with the children whose horizontal or vertical behaviour is 3, then
     * marks the container's dependency graph invalid so it is rebuilt.
     */
    fun collectMatchConstraints(container: WidgetContainer) {
        val matchWidgets = properties as ArrayList<Widget>
        matchWidgets.clear()
        val count = container.children.size
        for (i in 0 until count) {
            val widget = container.children[i] as Widget
            val behaviours: IntArray = widget.dimensionBehaviours
            if (behaviours[0] == 3 || behaviours[1] == 3) {
                matchWidgets.add(widget)
            }
        }
        container.dependencyGraph.invalid = true
    }

    /**
     * The minimums are cleared while the new width and height are set, then restored, with
     * negative saved minimums restored as 0. The optimization level and relayout go to the stored
     * container, not to the widget argument.
     */
    fun applyWidgetSize(widget: WidgetContainer, typeValue: Int, width: Int, height: Int) {
        val minWidth = widget.minWidth
        val minHeight = widget.minHeight
        widget.minWidth = 0
        widget.minHeight = 0
        widget.setWidth(width)
        widget.setHeight(height)
        if (minWidth < 0) {
            widget.minWidth = 0
        } else {
            widget.minWidth = minWidth
        }
        if (minHeight < 0) {
            widget.minHeight = 0
        } else {
            widget.minHeight = minHeight
        }
        val container = listener as WidgetContainer
        container.optimizationLevel = typeValue
        container.updateLayout()
    }

    /**
     * Fills the shared MeasureParams from the widget and lets the measurer size it, then copies
     * back the size and baseline. It returns whether the measurer asked for a solver pass.
     */
    fun measureWidget(position: Int, measurer: WidgetMeasurer?, widget: Widget): Boolean {
        val behaviours: IntArray = widget.dimensionBehaviours
        val params = file as MeasureParams
        params.horizontalBehaviour = behaviours[0]
        params.verticalBehaviour = behaviours[1]
        params.horizontalDimension = widget.currentWidth()
        params.verticalDimension = widget.currentHeight()
        params.measuredNeedsSolverPass = false
        params.measureStrategy = position
        val horizontalMatch = params.horizontalBehaviour == 3
        val verticalMatch = params.verticalBehaviour == 3
        val horizontalRatio =
            horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalRatio =
            verticalMatch && widget.dimensionRatio > 0.0f
        val defaults: IntArray = widget.matchConstraintDefaults
        // A match behaviour with a positive ratio and default 4 is sent as behaviour 1. For
        // example, horizontal 3, ratio 1.5 and defaults[0] = 4 make the measurer see horizontal 1.
        if (horizontalRatio && (defaults[0] == 4)) {
            params.horizontalBehaviour = 1
        }
        if (verticalRatio && (defaults[1] == 4)) {
            params.verticalBehaviour = 1
        }
        measurer!!.measure(widget, params)
        widget.setWidth(params.measuredWidth)
        widget.setHeight(params.measuredHeight)
        widget.hasBaseline = params.measuredHasBaseline
        widget.setBaselineDistance(params.measuredBaseline)
        // The strategy is reset to 0 after each call because the same params object is reused by
        // later calls.
        params.measureStrategy = 0
        return params.measuredNeedsSolverPass
    }

    /**
     * Any previous dispatch is run at once on the calling thread before the new one is stored and
     * posted ahead of all queued messages. The Handler's thread therefore runs the newest dispatch
     * first.
     */
    fun observeLifecycle(lifecycle: m_2?) {
        val previous = listener as androidx.fragment.app.i?
        previous?.run()
        val dispatch = androidx.fragment.app.i(properties as v_2?, lifecycle)
        listener = dispatch
        (file as Handler).postAtFrontOfQueue(dispatch)
    }

    /**
     * The statement is acquired per call and released in finally. If executeUpdate throws, the
     * delete is rolled back and the statement is still released.
     */
    fun removeSystemIdInfo(workSpecId: String?) {
        val workDatabase = properties as WorkDatabase_Impl
        workDatabase.assertNotSuspendingTransaction()
        val deleteStatement = listener as SystemIdDeleteStatement
        val statement = deleteStatement.a()
        if (workSpecId == null) {
            statement.bindNull(
                (1))
        } else {
            statement.bindString(1, workSpecId)
        }
        workDatabase.beginTransaction()
        try {
            statement.executeUpdate()
            workDatabase.setTransactionSuccessful()
        } finally {
            workDatabase.endTransaction()
            deleteStatement.m(statement)
        }
    }

    /**
     * Forwards the loaded ad with the two stored strings.
     */
    override fun onNativeAdLoaded(ad: NativeAd) {
        (properties as Xn)
            .l0(ad,  file as String?,
                 listener as String?)
    }

    companion object {
        @JvmField
        var instance: PropertyFileStore? = null

        @JvmStatic
        fun createDefault(): PropertyFileStore {
            // Builds a kind 0 instance with no first map and two key-only maps: codes 2, 4, 9, 17
            // and 341 in the second, and 102, 190 and 412 in the third. All values are null, so
            // only key presence matters.
            val map = CompactMap(0)
            map.put(2, null)
            map.put(4, null)
            map.put(9, null)
            map.put(17, null)
            map.put(341, null)
            val otherMap = CompactMap(0)
            otherMap.put(102, null)
            otherMap.put(190, null)
            otherMap.put(412, null)
            return PropertyFileStore(null, map,
                otherMap, null, null, null
            )
        }

        /**
         * Maps each non-zero "code" in "items" to its non-zero "subcodes",
         * or returns null when "items" is empty.
         */
        @JvmStatic
        fun parseCodeMap(json: JSONObject): HashMap<Int, HashSet<Int>?>? {
            // A missing "items" array makes the !! throw NullPointerException rather than
            // returning null.
            val items = json.optJSONArray("items")
            if (items!!.length() == 0) {
                return null
            }
            val codes = HashMap<Int, HashSet<Int>?>()
            // Entries that are not objects, and codes missing or equal to 0, are skipped. A
            // repeated code keeps its last entry. For example,
            // {"items":[{"code":5,"subcodes":[0,7]}]} gives {5: {7}}.
            for (i in 0 until items.length()) {
                val item = items.optJSONObject(i)
                if (item != null) {
                    val code = item.optInt("code")
                    if (code != 0) {
                        val subcodeArray = item.optJSONArray("subcodes")
                        var subcodes: HashSet<Int>? = null
                        // An absent or empty "subcodes" array stores null, while an array of only
                        // zeros stores an empty set.
                        if (subcodeArray != null && subcodeArray.length() > 0) {
                            val collected = HashSet<Int>()
                            for (j in 0 until subcodeArray.length()) {
                                val subcode = subcodeArray.optInt(j)
                                if (subcode != 0) {
                                    collected.add(Integer.valueOf(subcode))
                                }
                            }
                            subcodes = collected
                        }
                        codes[code] = subcodes
                    }
                }
            }
            return codes
        }
    }
}
