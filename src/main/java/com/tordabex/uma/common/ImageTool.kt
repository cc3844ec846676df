package com.tordabex.uma.common

object ImageTool {
    // .png 로 끝나는 경로는 .webp 경로로 바꿔서 반환
    fun getWebpPath(path: String): String {
        val pngExtend = ".png"
        // For paths no longer than ".png" the whole string is compared, so "a.p" stays unchanged.
        val pngStartIdx = if (path.length > pngExtend.length)
            path.length - pngExtend.length else 0
        return if (path.substring(pngStartIdx) == pngExtend) {
            val webpExtend = ".webp"
            // Only the extension is swapped, e.g. "x.png/y.png" becomes "x.png/y.webp".
            path.substring(0, pngStartIdx) + webpExtend
        } else {
            path
        }
    }
}
