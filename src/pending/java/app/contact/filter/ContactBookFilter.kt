/*
 * Narrows a contact book to the entries that a PSI step matched, uploads that smaller list through
 * a caller-supplied function, and pads the server's answer so that contacts left out of the upload
 * still appear as unregistered. tryFilterBeforeUpload is the entry point. It splits contacts into
 * email, E.164 and hashed national number sets with splitContactFields, asks PsiContactTask for
 * the intersecting emails and phones, then runs the companion's filterBeforeUploadExpV1, which
 * chains filterByIntersection, the upload and buildFilterResponse. Unless the intersection flag is
 * false in phase one, it also uploads the full list, compares both answers through the monitor and
 * returns the full one. The monitor receives counts, timings and error reports throughout.
 */
package app.contact.filter

import a22.AuthStatus
import a22.RequestParam
import a22.UnregisteredContact
import app.psi.ConsumerRequestParam
import t12.ContactSource
import app.brasalor.PsiMatchPhase

/**
 * Holds no fields, so one instance can serve any number of calls. The companion function reaches
 * the private buildFilterResponse through the instance passed to it.
 */
class ContactBookFilter {
    /**
     * 拆分包含 email 和电话信息的联系人列表
     *
     * @param originContactList 原始联系人列表
     */
    fun splitContactFields(originContactList: List<AuthStatus>): Triple<Set<String>, Set<String>, Set<String>> {
        // LinkedHashSet drops duplicates across all contacts while keeping first-seen order, so
        // the logged sets follow the order of the contact list.
        val phoneNationalNumberSet = LinkedHashSet<String>()
        val phoneE164Set = LinkedHashSet<String>()
        val emailSet = LinkedHashSet<String>()
        originContactList.forEach { item ->
            val unionList = item.emailList?.map { e -> e.email }?.let { it1 -> mutableListOf<String?>().apply { addAll(it1) } }
            unionList?.let { inputList ->
                emailSet.addAll(inputList.filterNotNull())
            }
            phoneE164Set.addAll(item.phoneNumberList.mapNotNull { it.phoneE164 })
            // Hashed national numbers are gathered alongside the E.164 values. Only emails and
            // E.164 numbers enter the PSI step; this set is used later to pad and check
            // unregistered results.
            phoneNationalNumberSet.addAll(item.phoneNumberList.mapNotNull { it.hashedNationalNumber })
        }
        // The order is emails, E.164, hashed national numbers. Callers destructure by position, so
        // reordering would swap sets without a compile error.
        return Triple(first = emailSet, second = phoneE164Set, third = phoneNationalNumberSet)
    }

    /**
     * 根据交集结果筛选上传通讯录
     */
    fun filterByIntersection(
        monitor: ConsumerRequestParam,
        originContactList: List<AuthStatus>,
        emailIntersectSet: HashSet<String>,
        phoneE164IntersectSet: HashSet<String>
    ): List<AuthStatus> {
        val newList = mutableListOf<AuthStatus>()
        var emailAndPhoneE164IntersectAccountNumber = 0
        var emailIntersectAccountNumber = 0
        originContactList.forEach { item ->
            // email intersect
            val boundaryObjects = item.emailList?.filter { emailIntersectSet.contains(it.email) }
            emailIntersectAccountNumber += boundaryObjects?.size ?: 0
            // phone e164 intersect
            val phoneIntersect = item.phoneNumberList.filter { phoneE164IntersectSet.contains(it.phoneE164) }
            // This counter receives only phone matches, and that total is what
            // recordPhoneIntersectCount gets below.
            emailAndPhoneE164IntersectAccountNumber += phoneIntersect.size
            // A contact is kept if at least one phone or email is in the intersection, and it is
            // copied with only the matching entries. For example, a contact with two phones of
            // which one matched is uploaded with that one phone plus its matched emails.
            if (phoneIntersect.isNotEmpty() || (!boundaryObjects.isNullOrEmpty())) {
                newList.add(
                    item.copyWithFiltered(
                        filteredPhoneNumberList = phoneIntersect,
                        filterEmailList = boundaryObjects
                    )
                )
            }
        }

        monitor.recordFilteredContactCount(newList.size)
        monitor.recordPhoneIntersectCount(emailAndPhoneE164IntersectAccountNumber)
        monitor.recordEmailIntersectCount(emailIntersectAccountNumber)

        return newList
    }

    /**
     * 在服务端返回结果上，把既不在注册列表也不在未注册列表中的号码补充为未注册联系人
     *
     * @param phoneE164Set 原始联系人中的号码集合
     * @param originRes 服务端返回的 RequestParam
     */
    private fun buildFilterResponse(
        monitor: ConsumerRequestParam,
        emailSet: Set<String>,
        phoneE164Set: Set<String>,
        originRes: RequestParam
    ): RequestParam {
        // 服务端返回的注册用户信息集合
        val registerEmailAndPhoneE164Set = originRes.registerUserList?.map { it.identifier }?.toSet() ?: emptySet()
        // 服务端返回的未注册用户信息集合
        val serverUnregisterEmailAndPhoneE164Set = originRes.unregisteredContact?.map { it.identifier }?.toSet() ?: emptySet()
        // These are identifiers known locally but absent from both server lists. For example,
        // emails {a, b} and numbers {p1, p2}, with the server registering {a} and listing {p1} as
        // unregistered, yields {b, p2}. The only caller passes hashed national numbers as
        // phoneE164Set, so the appended values are emails and hashed national numbers.
        val unregisterEmailAndPhoneE164Set = emailSet + phoneE164Set -
            registerEmailAndPhoneE164Set -
            serverUnregisterEmailAndPhoneE164Set

        // Server entries are kept as returned, and the locally derived ones are appended after
        // them. A null server list starts empty.
        val newUnregisterList = originRes.unregisteredContact?.toMutableList() ?: mutableListOf()
        newUnregisterList.addAll(unregisterEmailAndPhoneE164Set.map {
            UnregisteredContact(it)
        })

        // Records only the appended entries, 2 in the example above, not the server's own
        // unregistered entries.
        monitor.recordAttachedCount(unregisterEmailAndPhoneE164Set.size.toLong())

        return originRes.copy(unregisteredContact = newUnregisterList)
    }

    companion object {
        /**
         * 从originContactList 根据 emailIntersectSet 和 phoneIntersect 过滤 得到theNewContactBookUploadItemList
         * 将theNewContactBookUploadItemList 上传到服务端，拿到服务端返回的reponse
         *
         * 在 reponse 的 registerUserList 和 unregisteredContact 集合上（这两个集合是要展示给到用户的）上，
         * 拼接 originContactList 中 不在 theNewContactBookUploadItemList 中的数据
         *
         */
        private suspend fun filterBeforeUploadExpV1(
            filter: ContactBookFilter,

            monitor: ConsumerRequestParam,
            originContactList: List<AuthStatus>,
            emailIntersectSet: HashSet<String>,
            phoneE164IntersectSet: HashSet<String>,

            emailSet: Set<String>,
            phoneHashNationalNumberSet: Set<String>,
            theLastCallMethod: suspend (
                List<AuthStatus>, // theNewContactBookUploadItemList
            ) -> RequestParam,
        ): RequestParam {
            /**
             * 从originContactList 根据 emailIntersectSet 和 phoneIntersect 过滤 得到theNewContactBookUploadItemList
             */
            val theNewContactBookUploadItemList = filter.filterByIntersection(
                monitor, originContactList, emailIntersectSet, phoneE164IntersectSet
            )
            PsiFilterLogger.log(
                "theNewContactBookUploadItemList: \ntheNewContactBookUploadItemList: $theNewContactBookUploadItemList"
            )
            /**
             * 将theNewContactBookUploadItemList 上传到服务端，拿到服务端返回的reponse
             */
            val originRes: RequestParam = monitor.measure(monitor.filteredUploadMetric()) {
                // The upload receives only the filtered contacts, and whatever the supplied
                // function returns becomes originRes.
                theLastCallMethod(theNewContactBookUploadItemList)
            }
            /**
             * 如果 unregisteredContact 中有非空标识，上报异常
             */
            monitor.recordFilteredRegisterCount(originRes.registerUserList?.size)
            // This is null when the server sent no unregistered list. That case does not trigger
            // the report below, because only true does.
            val uregisterEmptyFlag = originRes.unregisteredContact?.any { (it.identifier?.isNotEmpty() == true) }
            monitor.recordFilteredUnregisterCount(originRes.unregisteredContact?.size)
            if (uregisterEmptyFlag == true) {
                // The exception message carries only the list size; the identifiers themselves go
                // to the local log below.
                monitor.reportError(
                    "psiUnknownRegister",
                    Exception("${originRes.unregisteredContact?.size}")
                )
                monitor.recordUnregisterValid(false)
                PsiFilterLogger.log(
                    "originFunction(after filter) unregisteredContact error: unregisteredContact: ${originRes.unregisteredContact}"
                )
            }

            PsiFilterLogger.log(
                "originFunction(after filter) Resp: \n" +
                    "unregisteredContact: ${originRes.unregisteredContact} registerUserList: ${originRes.registerUserList?.joinToString()}"
            )

            /**
             * 在 reponse 的 registerUserList 和 unregisteredContact 集合上（这两个集合是要展示给到用户的）上，
             * 拼接 originContactList 中 不在 theNewContactBookUploadItemList 中的数据
             */
            return filter.buildFilterResponse(
                monitor, emailSet, phoneHashNationalNumberSet, originRes
            ).apply {
                // This counts the padded list, so it includes the entries appended by
                // buildFilterResponse.
                monitor.recordResultUnregisterCount(this.unregisteredContact?.size)
                PsiFilterLogger.log(
                    "attachUnregisterOnContactUploadResponse: \n" +
                        "unregisteredContact: ${this.unregisteredContact} \n" +
                        "registerUserList: ${this.registerUserList?.joinToString()}"
                )
            }
        }
    }

    /**
     * 先执行 PSI 求交集，再过滤并上传联系人
     * @param originContactList 原始联系人
     */
    suspend fun tryFilterBeforeUpload(
        contactSource: ContactSource,

        monitor: ConsumerRequestParam,

        originContactList: List<AuthStatus>,
        theLastCallMethod: suspend (
            originContactList: List<AuthStatus>,
        ) -> RequestParam
    ): RequestParam {
        // Counts contacts, not identifiers; the per-kind identifier counts are recorded after the
        // split.
        monitor.recordOriginContactCount(originContactList.size)
        /**
         * 拆分包含 email 和电话信息的联系人列表
         */
        val (emailSet, phoneE164Set, phoneHashNationalNumberSet) = splitContactFields(originContactList)
        monitor.recordEmailCount(emailSet.size)
        monitor.recordPhoneE164Count(phoneE164Set.size)
        PsiFilterLogger.log("raw Data: " +
            "\nemailSet: $emailSet " +
            "\nphoneE164Set: $phoneE164Set " +
            "\nphoneHashNationalNumberSet: $phoneHashNationalNumberSet"
        )

        /**
         * 执行 PSI, 得到交集的邮箱、电话集合
         */
        val findIntersectReturnValue = monitor.measure(monitor.psiIntersectMetric()) {
            // Only plain emails and E.164 numbers enter the intersection. The result is a triple
            // of matched emails, matched E.164 numbers and a flag.
            PsiContactTask(
                contactSource = contactSource,
                requestParam = monitor
            )
                .findIntersect(
                    plainEmailsSet = emailSet,
                    phoneE164Set = phoneE164Set
                )
        }
        val emailIntersectSet = findIntersectReturnValue.first
        val phoneE164IntersectSet = findIntersectReturnValue.second
        // This flag, together with the phase check, decides below whether the full upload runs as
        // well.
        val intersectNotEmptyFlag = findIntersectReturnValue.third

        PsiFilterLogger.log("IntersectSet Data: " +
            "\nemailIntersectSet: $emailIntersectSet " +
            "\nphoneE164IntersectSet: $phoneE164IntersectSet"
        )

        return monitor.measure(monitor.filterMetric()) {
            // 交集标记为 false 且处于第一阶段时，只走过滤后的上传
            if (!intersectNotEmptyFlag && PsiMatchPhase.isPhaseOne()) {
                // When the flag is false and PsiMatchPhase reports phase one, the filtered and
                // padded response is returned, and the full list is never uploaded.
                filterBeforeUploadExpV1(
                    this, monitor,
                    originContactList, emailIntersectSet, phoneE164IntersectSet,
                    emailSet, phoneHashNationalNumberSet,
                    theLastCallMethod
                )
            } else {
                // Otherwise theLastCallMethod runs twice, first with the filtered list and then
                // with the whole list. Only the full response is returned; the filtered one feeds
                // the comparisons below.
                val psiResponse = filterBeforeUploadExpV1(
                    this,
                    monitor,
                    originContactList, emailIntersectSet, phoneE164IntersectSet,
                    emailSet, phoneHashNationalNumberSet,
                    theLastCallMethod
                )
                // 数据比对
                /**
                 * 原来正常流程的完整返回值
                 */
                val fullResponseRequestParam = monitor.measure(monitor.fullUploadMetric()) {
                    theLastCallMethod(
                        originContactList
                    )
                }
                monitor.recordFullRegisterCount(fullResponseRequestParam.registerUserList?.size)
                val fullResponseRequestParamDistinctSet = fullResponseRequestParam.unregisteredContact?.map { it.identifier }?.toSet()
                monitor.recordFullUnregisterCount(fullResponseRequestParamDistinctSet?.size ?: 0)

                // This is the number of identifiers expected to be unregistered. For example, 10
                // emails and 20 E.164 numbers with 3 and 5 matched gives 22. A full response with
                // 20 distinct unregistered identifiers then records false and reports "20 < 22".
                val fullDecideSize = emailSet.size + phoneE164Set.size - (emailIntersectSet.size + phoneE164IntersectSet.size)
                val decideSize = fullResponseRequestParamDistinctSet?.size ?: 0
                monitor.recordUnregisterValid(
                    fullDecideSize <= decideSize
                )
                if (decideSize < fullDecideSize) {
                    monitor.reportError(
                        "psiLowUnRegister",
                        Exception("$decideSize < $fullDecideSize")
                    )
                }

                val fullTelResponseSize = phoneE164Set.size - phoneE164IntersectSet.size
                // The expected count comes from the E.164 sets, but the full response's distinct
                // unregistered identifiers are counted against the hashed national number set.
                // recordPhoneMatch gets true only when the two numbers are equal.
                val fullTelResponseList = phoneHashNationalNumberSet
                val resContainList = fullResponseRequestParamDistinctSet?.count {
                    it in fullTelResponseList
                } ?: 0
                monitor.recordPhoneMatch(fullTelResponseSize == resContainList)

                // Counts registered entries, not distinct identifiers, whose identifier is a plain
                // email. That count must equal the number of emails the PSI step matched.
                val intersectTelResponseSize = emailIntersectSet.size
                val intersectTelResponseList =
                    fullResponseRequestParam.registerUserList?.filter {
                        it.identifier in emailSet
                    } ?: listOf()
                monitor.recordEmailMatch(intersectTelResponseSize == intersectTelResponseList.size)

                // Each comparison uses distinct identifier counts, so duplicates and order do not
                // matter. Two lists of equal size with different members still count as
                // consistent.
                val psiTelSet = psiResponse.registerUserList?.map { it.identifier }?.toSet()?.size ?: 0
                val psiUnregisterTelSet =
                    psiResponse.unregisteredContact?.map { it.identifier }?.toSet()?.size ?: 0
                val fullTelSet =
                    fullResponseRequestParam.registerUserList?.map { it.identifier }?.toSet()?.size ?: 0
                val fullUnregisterTelSet =
                    fullResponseRequestParam.unregisteredContact?.map { it.identifier }?.toSet()?.size ?: 0

                monitor.recordRegisterConsistent(
                    psiTelSet == fullTelSet
                )
                monitor.recordUnregisterConsistent(
                    psiUnregisterTelSet == fullUnregisterTelSet
                )

                // Compares the extra field of the filtered and full responses with ==.
                monitor.recordExtraConsistent((fullResponseRequestParam.extra == psiResponse.extra))
                // This is the value of the measured block, so in this branch callers get the
                // full-upload answer.
                fullResponseRequestParam
            }
        }

    }
}
