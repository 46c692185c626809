package com.melritia.shiva.database

import api.model.Style
import com.google.gson.reflect.TypeToken
import com.melritia.shiva.model.content.Word
import progress.CourseAssistantProgressInfo

// The converters' Gson types, kept at runtime by these subclasses (written from the AppHelper callers).
class CourseAssistantProgressInfoSectionType : TypeToken<CourseAssistantProgressInfo>()

class CourseAssistantProgressInfoStringType : TypeToken<CourseAssistantProgressInfo>()

class StoryStyleSectionType : TypeToken<Style>()

class StoryStyleStringType : TypeToken<Style>()

class `DictionaryWordsConverter$toSection$type$1` : TypeToken<Word>()
