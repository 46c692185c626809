package app.collect

/** Written from app.navigation2.NavRouteAction's constructors (another build's navigation), which take it and keep none of it. */
class CollectState
