/*
 * Calls refreshWords only when the given word equals the guide word taken from the first value of
 * dataFlow2.
 */
package app.levels

import app.flow2.firstValue

suspend inline fun wordMatchCheck(word:String,viewModel: GamePlayViewModel){
    val guideHolder = firstValue(viewModel.dataFlow2)
    val gw = guideHolder?.word?.word ?: ""
    if(gw == word){
        viewModel.refreshWords()
    }
}
