package app.metadata

typealias SourceMetadata = coil.decode.ImageSource.Metadata
