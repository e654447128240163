package app.login

/** evaluatePasswordStrength's answer: level 0 (empty) to 3 (strong), from a score of 0 to 6 points. */
data class PasswordStrengthResult(val level: Int, val score: Int)
