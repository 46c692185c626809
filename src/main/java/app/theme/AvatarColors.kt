package app.theme

import androidx.compose.ui.graphics.Color

// The avatar colours ProfileScreens.avatarStyleFor pairs with each avatar (placeholders, one distinct colour each).
val AvatarFemale = Color(0xFFE57399)
val AvatarFemale2 = Color(0xFFB07CD8)
val AvatarFemale3 = Color(0xFFF2A65A)
val AvatarMale = Color(0xFF5B8DEF)
val AvatarMale2 = Color(0xFF4DB6AC)
val AvatarMale3 = Color(0xFF7CB342)
