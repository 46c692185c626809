// The request types MeasurementClient's web, deletion and attribution calls take. MeasurementClient reads no member
// of them (those calls fail with NullPointerException), so they carry nothing.
package measurement

class DeletionRequest

class WebSourceRequest

class WebTriggerRequest

class SourceAttributionRequest
