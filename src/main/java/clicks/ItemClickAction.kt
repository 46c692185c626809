package clicks

import androidx.navigation.NavController
import stories.StoryItem

/** Written from its one caller, the route table's kind 20: kind 21 opens the clicked story's detail screen. */
class ItemClickAction(val kind: Int, val item: StoryItem, val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate("story_detail/" + item.story.story_id)
    }
}
