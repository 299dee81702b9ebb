package com.brivavex.golf.dialog

/**
 * The custom-multiple input of the kick game setup is the multiple input box the PK rule screens
 * use (a number, never a lone 0).
 */
typealias MultipleInputCustomizeDialog = MultipleInputBoxDialog
