/*
 * Single shared one-argument function that maps each Item through ItemTransformer.transform and
 * returns the result.
 */
package mapping

import items.Item
import kotlin.jvm.internal.Lambda
import transform.ItemTransformer

object MappingLambda :
    Lambda<Any?>(1),
    (Item) -> Any? {
    override fun invoke(value: Item): Any? {
        return ItemTransformer.transform(value)
    }
}
