/*
 * Runs one of several single-argument callbacks on the captured f, chosen by e: releasing f,
 * printing a collection element, copying options into an enum set, dropping a store from a shared
 * registry, or slicing text.
 */
package B5

import Z.G_2
import kotlin.jvm.internal.Lambda

class g_2(@JvmField val f: Any?, @JvmField val e: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // e selects which of the merged single-argument callbacks runs against f
    override fun invoke(o: Any?): Any? {
        when (e) {
            0 -> {
                (f as i).b()
                return Unit
            }
            // Printing the collection itself as a placeholder keeps a self-containing collection
            // from recursing forever.
            1 -> return if (o === (f as AbstractCollection<*>)) "(this Collection)" else o.toString()
            2 -> {
                val options = o as X0.h_2
                val configuration = f as X0.g_2
                val set: MutableSet<X0.f_2> = LinkedHashSet()
                if (options.a) set.add(X0.f_2.SESSIONS)
                if (options.b) set.add(X0.f_2.APP_LIFECYCLES)
                if (options.c) set.add(X0.f_2.DEEP_LINKS)
                if (options.d) set.add(X0.f_2.SCREEN_VIEWS)
                configuration.E = set
                return Unit
            }
            3 -> {
                val cause = o as Throwable?
                if (cause != null) {
                    (f as G_2).f.c(Z.h_2(cause))
                }
                val store = f as G_2
                // Removal from the shared path map is done under G_2.j_2, so it happens after any
                // cause was reported.
                synchronized(G_2.j_2) {
                    G_2.i_2.remove(store.c().absolutePath)
                }
                return Unit
            }
            else -> {
                val range = o as IntRange
                val text = f as String
                // The range is inclusive, so its end gets +1; range 2..4 on "abcdef" gives "cde".
                return text.subSequence(range.first, range.last + 1).toString()
            }
        }
    }
}
