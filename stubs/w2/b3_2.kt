// Stand-in for a Compose internal class reached only by merged lambda classes (VerificationListLambda, SwitchLambda, StateCoroutine); Compose itself never calls it here.
package w2

class b3_2
