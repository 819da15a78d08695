package assem.vm

/** Three results of one query taken together: the first, the second and the third. */
data class ConversationQueryRequest<A, B, C>(val first: A, val second: B, val third: C)
