package enhancement

// EnhancementDashboardItem.skills holds the skills of a card (ContentBuilderLambda passes skills.Skill values).
typealias CourseDashboardSkillItem = skills.Skill
