// Written from app.flow.TaggedHolder (its route set, tag 29, from which a route is removed): a route kept in that set.
package app.route

interface ToggleRoute
