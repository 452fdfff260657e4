/*
 * Wraps two unrelated boolean tests in one java.util.function.Predicate, casting the captured
 * value according to classId before delegating.
 */
package com.alberia.alo.ui.vts.paper

import java.util.function.Predicate
import kotlin.jvm.functions.Function1
import org.apache.commons.codec.language.bm.Languages

// Shared predicate; classId selects which captured value and body are used.
class PaperUpdateActivityLambda9(
    val value: Any,
    val classId: Int
) : Predicate<Any> {

    override fun test(p: Any): Boolean {
        return when (classId) {
            // Case 0 passes the argument on uncast, while the other case requires a String.
            0-> PaperUpdateActivity.lambdaJ4hY8eJ3HjpYNuBmoUg2RynMlog(this.value as Function1<*, *>,p)
            else-> Languages.SomeLanguages.`$r8$lambda$rpBtGV2O4C2R7ohgbjFqZPAWpsA`(this.value as Languages.SomeLanguages,p as String,)
        }
    }
}
