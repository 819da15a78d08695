package abnormaldata

import uimodel.AbnormalStateInfo
import java.io.Serializable

/** The bizData of the profile list's abnormal-state cell (list_abnormal_cell, ProfileListAbnormalStateComponent). */
class ProfileAbnormalBizData(var stateInfo: AbnormalStateInfo? = null) : Serializable
