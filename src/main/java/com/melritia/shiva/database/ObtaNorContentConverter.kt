package com.melritia.shiva.database

import app.course.ObtaNor
import com.google.gson.reflect.TypeToken

/** The element type of the ObtaNor content column, kept at runtime by this subclass. */
class `ObtaNorContentConverter$toSection$type$1` : TypeToken<List<ObtaNor.Content>>()
