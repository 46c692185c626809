package app.skills

import androidx.lifecycle.ViewModel
import app.skills.model.Skill
import kotlinx.coroutines.flow.MutableStateFlow

/** Missing from the tree, written from its caller coroutine2.SuspendTask (kind 23, the SKILL_DETAIL argument): the skill shown (null: none). */
class SkillDetailViewModel : ViewModel() {
    val selectedSkill = MutableStateFlow<Skill?>(null)
}
