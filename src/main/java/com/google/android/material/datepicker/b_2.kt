package com.google.android.material.datepicker

/** Material date picker's calendar constraints under the name ParcelCreator kind 19 uses (the real constructor is private). */
class b_2(val start: m_2?, val end: m_2?, val validator: d_2?, val openAt: m_2?, val firstDayOfWeek: Int)
