package K6

typealias c_2 = app.lesson.ContentType
