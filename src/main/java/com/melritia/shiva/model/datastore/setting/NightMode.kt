/*
 * Lets the setting package use the datastore night-mode enum by this name.
 */
package com.melritia.shiva.model.datastore.setting

typealias NightMode = com.melritia.shiva.model.datastore.NightMode
