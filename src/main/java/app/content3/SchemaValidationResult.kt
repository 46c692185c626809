package app.content3

typealias SchemaValidationResult = androidx.room.RoomOpenDelegate.ValidationResult
