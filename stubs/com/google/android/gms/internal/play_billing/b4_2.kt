// Stand-in for a Play Billing library internal (the holder whose field Screens.compareAndSetLoop swaps); no member is called.
package com.google.android.gms.internal.play_billing

class b4_2
