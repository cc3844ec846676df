package B5

import kotlin.jvm.internal.Lambda

class b_2(@JvmField val f: d_2, @JvmField val g: c_2, @JvmField val e: Int) : Lambda<Unit>(1), Function1<Throwable?, Unit> {

    // e selects the callback variant: 0 only releases, the other also clears the owner first
    override fun invoke(cause: Throwable?) {
        when (e) {
            0 -> {
                f.e(null)
            }
            else -> {
                // Clearing the owner before releasing keeps the release from running against a
                // stale owner.
                d_2.g.set(f, null)
                f.e(null)
            }
        }
    }
}
