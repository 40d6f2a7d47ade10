/*
 * Final, empty class in the app's root package; it declares no members or constants.
 */
package com.Vallalia.localtravel;

public final class AppConstants {
}
