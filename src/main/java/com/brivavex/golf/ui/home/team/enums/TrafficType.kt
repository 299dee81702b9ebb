/*
 * Holds only the five constants, with no fields or methods; declaration order fixes their ordinal
 * values.
 */
package com.brivavex.golf.ui.home.team.enums

/**
 * Travel mode picked in the team activity sign-up dialogs. UN_CHECK means none was picked yet;
 * SINGLE and RETURN need the flight or train details typed in (one way, or out and back).
 */
enum class TrafficType {
    UN_CHECK,
    FOLLOW,
    SELF_DRIVING,
    SINGLE,
    RETURN
}
