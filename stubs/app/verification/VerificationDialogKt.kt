// Stand-in for composables that unbuilt kinds of the merged lambdas VerificationActionLambda (kind 8) and VerificationSheetLambda (kinds above 1) name under VerificationDialogKt; nothing in the tree builds those kinds.
package app.verification

object VerificationDialogKt {
    @JvmStatic
    fun methodItem(vararg args: Any?) {
    }

    @JvmStatic
    fun verificationMethodsDialog(vararg args: Any?) {
    }
}
