/*
 * Orders hosts so that those containing either listed domain come before all others, and hosts in
 * the same group compare equal. Arguments that are not Strings throw.
 */
package com.xx.blbl.util

object CdnHostComparator : (Any?, Any?) -> Any? {
  override fun invoke(p1:Any?,p2:Any?):Any?=run {
    val first = p1 as String
    val second = p2 as String
    val p = (first.contains("szbdyd.com") || first.contains("mcdn.bilivideo.cn"))
    val q = (second.contains("szbdyd.com") || second.contains("mcdn.bilivideo.cn"))
    if (p && !q)
      -1
    else if (!p && q)
      1
    else 0
  }
}
