/*
 * Integer codes: 0 to 4 for fragments, plus two work-order codes reusing 3 and 4.
 */
package ch.galvonix.insta

object Constants {
 const val IS_SCANNER_FRAGMENT=0
 const val IS_COMPLAINT_FRAGMENT=1
 const val IS_WORK_ORDER_FRAGMENT=2
 const val IS_FETCH_DATA_FRAGMENT =3
 const val IS_SYNC_DATA_FRAGMENT =4
 const val WO_PARENT =3
 const val WO_CHILD =4


}
