package pd

typealias M_2<T> = retrofit2.Response<T>
