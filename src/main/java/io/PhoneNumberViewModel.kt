package io

typealias PhoneNumberViewModel = app.shiva.core.PhoneNumberViewModel
