/*
 * Orders values for two callers picked by classId. Id 0 delegates to a two-argument function held
 * in target and truncates its numeric result to an Int. Every other id sorts session output
 * configurations by the kind of surface they feed, putting preview surfaces first and codec
 * surfaces last.
 */
package org.selmedex.app

import android.media.MediaCodec
import androidx.camera.core.Preview
import androidx.camera.core.impl.SessionConfig
import androidx.media2.exoplayer.external.util.ConditionVariable
import java.util.Comparator
import kotlin.jvm.functions.Function2

class MainActivityComparator(private val classId: Int, private val target: Any?) :
    Comparator<Any> {

    override fun compare(o1: Any?, o2: Any?): Int = when (classId) {
	    0 -> {
		    val function = target as Function2<Any?, Any?, Number>
		    // A result of -0.5 truncates to 0, so that pair compares as equal.
		    function.invoke(o1, o2).toInt()
	    }
        else -> {
            target as ConditionVariable

            val config1 = o1 as SessionConfig.OutputConfig
            val config2 = o2 as SessionConfig.OutputConfig

            // Preview ranks 0, MediaCodec 2 and any other container 1.
            fun targetPriority(config: SessionConfig.OutputConfig): Int {
                return when (config.surface.containerClass) {
                    Preview::class.java -> {
                        0
                    }
                    MediaCodec::class.java -> {
                        2
                    }
                    else -> {
                        1
                    }
                }
            }
            // The priorities are in the range 0 to 2, so the difference can't overflow; for
            // example, preview against MediaCodec gives 0 - 2 = -2, which places the preview
            // first.
            targetPriority(config1) - targetPriority(config2)
        }
    }
}
