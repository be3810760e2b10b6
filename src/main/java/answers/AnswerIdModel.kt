package answers

data class AnswerIdModel(
    val questionId: String,
    val answerId: String
)
