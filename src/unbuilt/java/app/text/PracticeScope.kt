@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.text

import android.graphics.RectF
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.anim.AnimationHolder
import app.anim.DrawContentAction
import app.anim.DrawerDefaults
import app.anim.ShapeTransform
import androidx.compose.ui.draw.CacheDrawScope
import app.challenge.SpeechChallenge
import app.collection.ScopeReadMap
import app.comments.ui.AudioFocusController
import app.content.ui.SessionSummaryBuilder
import app.content.ui.WordDetailUiState
import app.corner.ColorConvert
import app.continuation2.AppDataRepository
import app.continuation2.GameProductManager
import app.shiva.navigation.LambdaDispatcher
import app.drawing.DrawOps
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.drawing.DrawScopeHolder
import app.drawing.PaintParams
import app.drawing.PaintTarget
import app.drawing.Unspecified
import app.effect.DisposeAction
import app.filter.FilterHolder
import app.foundation.CacheHolder
import app.foundation.ShapeLayer
import app.foundation.ShapeOutline
import app.foundation.ShapePainter
import app.foundation.SliderState
import app.arman.game.GameScreenViewModel
import app.geometry.Rect
import app.geometry.RoundRect
import app.geometry.Size
import app.graphics.BitmapConfig
import app.graphics.Brush
import app.graphics.Outline
import app.graphics.Path
import app.graphics.PathShape
import app.graphics.RectShape
import app.graphics.RoundRectShape
import app.graphics.ShaderHolder
import app.ladder.GameType
import app.layout.Panel
import app.leitner.CaseDispatcher
import app.levels.NorsarioViewModel
import app.fetch.NavActionHandler
import api.model.ConsumeChainRepairResponse
import api.model.GetObtaNorCommentsResponse as StoryCommentsResponse
import app.observe.RedrawHandler
import app.paint.PathPaint
import app.progress.LevelProgress.CurrentLevel
import app.result.ResultState
import app.scroll.ActionHolder
import app.scroll.PanelHolder
import app.season.Season
import app.selection.SelectionHolder
import app.shapes.RoundRects
import app.sizes.ListPrefs
import work.tasks.WorkTaskFunction
import app.task.WorkTaskQueue
import app.transform.MatrixHolder
import app.ui.ColorUtils
import app.unit.TrianglePadding
import com.melritia.shiva.model.content.Word
import com.melritia.shiva.model.datastore.Norsario
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Each kind selects one behaviour, and the captured value must be of the type that branch casts
 * to. A wrong pairing fails with ClassCastException at the cast.
 */
class PracticeScope private constructor(val kind: Int, val captured: Any?) : Function1<Any?, Any?> {

    /**
     * extra is not kept.
     */
    constructor(kind: Int, captured: Any?, extra: Any?) : this(kind, captured)

    /**
     * Same fields, with the arguments in the other order.
     */
    constructor(captured: Any?, kind: Int) : this(kind, captured)

    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val failedCommand = captured as EditCommand
            val command = input as EditCommand
            // The failing command is matched by identity and marked with " > ". The rest are
            // padded with three spaces so the list lines up. Committed and composing text appear
            // only as lengths, never as content.
            StringBuilder(
                if (failedCommand === command) " > " else "   "
            ).append(
                when (command) {
                    is CommitTextCommand -> "CommitTextCommand(text.length=${command.text.text.length}, newCursorPosition=${command.newCursorPosition})"
                    is SetComposingTextCommand -> "SetComposingTextCommand(text.length=${command.text.text.length}, newCursorPosition=${command.newCursorPosition})"
                    is SetSelectionCommand -> command.toString()
                    is DeleteSurroundingCommand -> command.toString()
                    is SetComposingRegionCommand -> command.toString()
                    is DeleteSurroundingTextInCodePointsCommand -> command.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: ${command::class.simpleName ?: "{anonymous EditCommand}"}"
                }
            ).toString()
        }
        1 -> {
            val viewModel = captured as GameScreenViewModel
            val result = input as ResultState
            viewModel.onResult(result)
            Unit
        }
        2 -> {
            val challenge = captured as SpeechChallenge
            val text = input as String
            challenge.updateSpokenText(text)
            Unit
        }
        3 -> {
            val predicate = (captured as FilterHolder).predicate
            // A holder without a predicate lets every input through.
            predicate?.matches(input) ?: true
        }
        4 -> {
            val savedStateHandle = captured as SavedStateHandle
            val state = input as WordDetailUiState
            // A missing "WORD" entry leaves currentWordString null. Otherwise the word is stored
            // lowercased.
            val word = savedStateHandle.get<String>("WORD")
            state.copy(currentWordString = word?.lowercase())
        }
        5 -> {
            val currentWord = captured as Word?
            val state = input as WordDetailUiState
            val mainTranslate = currentWord?.mainTranslate

            // Translations are trimmed, the main one is dropped, and the rest are joined with an
            // Arabic comma. The result is null when there is no word or no translation list.
            val translations: String? = currentWord?.translates?.let { translates ->
                translates.map { it.word.trim() }
                    .filter { it != currentWord.mainTranslate }
                    .toList()
                    .joinToString("، ")
            }

            val verbForms: List<Word.VerbForm>? = currentWord?.verbForms

            // Verb forms plus the word itself are highlighted inside the example sentences
            val highlightWords: MutableList<String> =
                currentWord?.verbForms?.map { it.word }?.toMutableList() ?: arrayListOf()
            // The word itself is added after its verb forms, so the forms are wrapped first.
            if (currentWord != null) {
                highlightWords.add(currentWord.word)
            }

            val sentences: MutableList<Word.Sentence> = (currentWord?.sentences ?: emptyList())
                .map { sentence ->
                    var highlighted: String = sentence.sentence
                    for (form: String in highlightWords.toList()) {
                        val replacement: String = "<strong>${form}</strong>"
                        val regex = "\\b${Pattern.quote(form)}\\b"
                        val pattern = Pattern.compile(regex)
                        // quoteReplacement keeps a $ or \ in a form from being read as a group
                        // reference.
                        highlighted = pattern.matcher(highlighted).replaceAll(Matcher.quoteReplacement(replacement))
                    }
                    Word.Sentence(
                        sentence = highlighted,
                        translate = sentence.translate,
                        type = sentence.type
                    )
                }
                .toMutableList()
            // Sentences sort by the first selector, with ties broken by the second. The sort is
            // stable, so equal sentences keep their source order.
            sentences.sortWith(compareBy<Word.Sentence>(CaseDispatcher(10), CaseDispatcher(11)))

            // False when there is no word or no translation list.
            val hasMoreTranslations: Boolean = currentWord?.run {
                translates?.filter { it.word != mainTranslate }?.isNotEmpty()
            } ?: false

            state.copy(
                currentWord = currentWord,
                mainTranslate = mainTranslate,
                translations = translations,
                shouldShowMoreTranslation = hasMoreTranslations,
                verbForms = verbForms,
                sentences = sentences
            )
        }
        6 -> {
            val viewModel = captured as SessionSummaryBuilder
            val fetching = input as Boolean
            viewModel.uiState.update { it.copy(fetchingPronunciation = fetching) }
            Unit
        }
        7 -> {
            val queue = captured as WorkTaskQueue
            // All access to the current map happens under queue.lock. A current map and scope must
            // already be set, or the !! calls throw.
            synchronized(queue.lock) {
                val currentMap = queue.currentMap!!
                val scope = currentMap.currentScope!!
                val token = currentMap.currentToken
                var reads = currentMap.currentScopeReads
                // The read map is created once per current scope and registered in scopeToValues,
                // so later reads in the same scope reuse it.
                if (reads == null) {
                    reads = ScopeReadMap()
                    currentMap.currentScopeReads = reads
                    currentMap.scopeToValues.set(scope, reads)
                }
                currentMap.dispatch(input, token, scope, reads)
            }
            Unit
        }
        8 -> {
            val repository = captured as AppDataRepository
            val connecting = input as Boolean
            repository.gemState.update { it.copy(connecting = connecting) }
            Unit
        }
        9 -> {
            val manager = captured as GameProductManager
            val available = input as Boolean
            manager.isAvailableFlow.update { available }
            Unit
        }
        10 -> {
            val currentLevel = captured as CurrentLevel
            val norsario = input as Norsario
            // Marks the table solved and moves it to the current level's season.
            norsario.copy(
                season = currentLevel.season,
                solved = true,
            )
        }
        11 -> {
            val nextSeason = captured as Season
            val norsario = input as Norsario
            norsario.copy(season = nextSeason)
        }
        12 -> {
            val viewModel = captured as NorsarioViewModel
            val result = input as ResultState
            viewModel.onResult(result)
            Unit
        }
        13 -> {
            val handler = captured as NavActionHandler
            val text = input as String
            handler.invoke(text)
            Unit
        }
        14 -> {
            val viewModel = captured as AudioFocusController
            val comment = input as StoryCommentsResponse.Data.Items.Comment
            // Handling runs in viewModelScope, so this returns before the comment is handled. The
            // work is cancelled when the view model is cleared.
            viewModel.viewModelScope.launch {
                viewModel.handleComment(comment)
            }
            Unit
        }
        15 -> {
            val function = captured as WorkTaskFunction
            input as DisposableEffectScope
            DisposeAction(function, 16)
        }
        16 -> {
            val holder = captured as SelectionHolder
            val index = input as Int
            holder.select(index)
        }
        17 -> {
            val function = captured as WorkTaskFunction
            input as DisposableEffectScope
            DisposeAction(function, 17)
        }
        18 -> {
            val game = captured as GameType
            val result = input as ResultState
            game.onResult(result)
            Unit
        }
        19 -> {
            @Suppress("UNCHECKED_CAST")
            val callback = captured as (Any?, Any?) -> Any?
            val converter = DrawerDefaults.converter
            val animation = input as AnimationHolder
            // The velocity is converted from its vector form before being passed along with the
            // current value.
            callback.invoke(animation.valueState.value, converter.convertFromVector.invoke(animation.velocityVector))
            Unit
        }
        20 -> {
            val dispatcher = captured as LambdaDispatcher
            val text = input as String
            dispatcher.invoke(text)
            Unit
        }
        21 -> {
            val painter = captured as ShapePainter
            val scope = input as CacheDrawScope

            // Draws a border only when the scaled width is not negative and the shorter side is
            // positive; otherwise only the content is drawn, through DrawContentAction(21).
            if (scope.density * painter.width >= 0f && Size.minDimension(scope.cacheParams.size) > 0f) {

                // A width of exactly zero still draws a one-pixel hairline. Other widths round up
                // to whole pixels, so width 1.2 or 1.5 at density 2 gives 3 px.
                val strokeWidthPx: Float = if (TrianglePadding.valuesEqual(painter.width, 0f)) {
                    1f
                } else {
                    ceil(scope.density * painter.width)
                }

                val minDimension: Float = Size.minDimension(scope.cacheParams.size)
                // The border is capped at half the shorter side, rounded up, so opposite edges can
                // at most meet. A 100x40 shape with a 30 px stroke gets a 20 px border.
                val borderWidth: Float = min(strokeWidthPx, ceil(minDimension / 2f))

                // Strokes straddle their path, so insetting by half the border keeps the whole
                // stroke inside the shape. A 100x40 shape with a 4 px border is stroked at (2, 2)
                // with size 96x36.
                val halfBorder: Float = borderWidth / 2f
                // Offset packed as two float bit patterns in one long
                val topLeft: Long = (halfBorder.toRawBits().toLong() shl 32) or
                        (halfBorder.toRawBits().toLong() and 0xffffffffL)

                val innerWidth: Float = Float.fromBits((scope.cacheParams.size shr 32).toInt()) - borderWidth
                val innerHeight: Float = Float.fromBits((scope.cacheParams.size and 0xffffffffL).toInt()) - borderWidth
                // Width goes in the high 32 bits and height in the low 32 bits. The low half is
                // masked because toLong sign-extends, and a set sign bit would overwrite the high
                // half.
                val borderSize: Long = (innerWidth.toRawBits().toLong() shl 32) or
                        (innerHeight.toRawBits().toLong() and 0xffffffffL)

                val strokeDiameter: Float = borderWidth * 2
                // When two borders are wider than the shorter side, the stroke would cover
                // everything, so the shape is filled instead. A 41 px side with a border of
                // ceil(20.5) = 21 gives 42 > 41 and fills.
                val fillArea: Boolean = (strokeDiameter > Size.minDimension(scope.cacheParams.size))
                val outline = painter.shape.createOutline(scope.cacheParams.size, scope.cacheParams.layoutDirection, scope)

                when (outline) {
                    is RectShape -> {
                        val brush = painter.brush
                        val path = outline.path

                        if (fillArea) {
                            scope.onDrawWithContent(ShapeTransform(3, outline, brush))
                        } else {
                            var config: Int = 0
                            var colorFilter: ShaderHolder? = null
                            // A brush with a plain colour value switches the bitmap config to 1
                            // and tints the result through a filter built from that colour at full
                            // alpha.
                            if (ColorUtils.hasValue(brush)) {
                                val opaqueColor = Brush.copyWithAlpha(brush.value, 1f)
                                colorFilter = ShaderHolder(opaqueColor, 5)
                                config = 1
                            }

                            val bounds: Rect = path.getBounds()
                            val top: Float = bounds.top
                            val left: Float = bounds.left

                            if (painter.cache == null) {
                                painter.cache = CacheHolder()
                            }

                            val cache = painter.cache!!
                            var borderPath = cache.borderPath
                            if (borderPath == null) {
                                borderPath = Path.create()
                                cache.borderPath = borderPath
                            }

                            // The cached path is reused across draws, so it is cleared before new
                            // geometry is added.
                            borderPath.reset()

                            val rectLeft: Float = bounds.left
                            val rectBottom: Float = bounds.bottom
                            val rectRight: Float = bounds.right
                            val rectTop: Float = bounds.top

                            // Each edge must be a number. A NaN edge is reported through
                            // Path.throwIllegalState before the RectF is set.
                            if (rectLeft.isNaN() || rectTop.isNaN() || rectRight.isNaN() || rectBottom.isNaN()) {
                                Path.throwIllegalState("Invalid rectangle, make sure no value is NaN")
                            }

                            if (borderPath.rectF == null) {
                                borderPath.rectF = RectF()
                            }
                            borderPath.rectF!!.set(rectLeft, rectTop, rectRight, rectBottom)
                            borderPath.internalPath.addRect(borderPath.rectF!!, android.graphics.Path.Direction.CCW)
                            borderPath.op(borderPath, path, 0)

                            // The holder is handed to PathPaint and is filled only once the bitmap
                            // is fully drawn.
                            val bitmapRef = Ref.ObjectRef<Any?>()

                            // Integer size packed as width in the high and height in the low 32 bits
                            val bitmapSize: Long = (ceil(bounds.right - left).toInt().toLong() shl 32) or
                                    (ceil(bounds.bottom - top).toInt().toLong() and 0xffffffffL)

                            val drawCache = painter.cache!!
                            var imageBitmap = drawCache.imageBitmap
                            var canvas = drawCache.canvas

                            val currentConfig: BitmapConfig? =
                                if (imageBitmap != null) BitmapConfig(imageBitmap.config()) else null

                            val compatibleConfig: Boolean = if (currentConfig == null || currentConfig.value != 0) {
                                val targetConfig: BitmapConfig? =
                                    if (imageBitmap != null) BitmapConfig(imageBitmap.config()) else null
                                ColorUtils.hasValue(targetConfig) && config == targetConfig!!.value
                            } else {
                                true
                            }

                            // The cached bitmap and canvas are reused while the shape fits inside
                            // them and the config matches. A smaller shape keeps drawing into the
                            // larger bitmap.
                            if (imageBitmap == null || canvas == null ||
                                (Float.fromBits((scope.cacheParams.size shr 32).toInt()) > imageBitmap.bitmap.width) ||
                                (Float.fromBits(
                                    (scope.cacheParams.size and 0xffffffffL).toInt()
                                ) > imageBitmap.bitmap.height) ||
                                !compatibleConfig
                            ) {
                                imageBitmap = Outline.createImageBitmap(
                                    (bitmapSize shr 32).toInt(),
                                    (bitmapSize and 0xffffffffL).toInt(),
                                    config
                                )
                                drawCache.imageBitmap = imageBitmap
                                canvas = Outline.createCanvas(imageBitmap)
                                drawCache.canvas = canvas
                            }

                            val drawScope = drawCache.drawScope ?: DrawScopeHolder().also { drawCache.drawScope = it }

                            val drawContext = drawScope.drawContext
                            val drawParams = drawScope.drawParams

                            val targetSize = ListPrefs.toSize(bitmapSize)

                            val layoutDirection = scope.cacheParams.layoutDirection
                            val previousDensity = drawParams.density
                            val previousLayoutDirection = drawParams.layoutDirection
                            val previousCanvas = drawParams.canvas
                            val previousSize: Long = drawParams.size

                            // The draw scope is pointed at the offscreen canvas and bitmap size
                            // here. The previous density, direction, canvas and size are put back
                            // once drawing ends.
                            drawParams.density = scope
                            drawParams.layoutDirection = layoutDirection
                            drawParams.canvas = canvas
                            drawParams.size = targetSize

                            canvas!!.save()

                            DrawOps.drawRect(drawScope, Brush.defaultColor, 0L, targetSize, 0f, null, 58)

                            // Shifting by the negated bounds origin maps the path's bounds to the
                            // bitmap's top-left corner, so bounds starting at (10, 5) are drawn at
                            // (0, 0).
                            val translateLeft: Float = -left
                            val translateTop: Float = -top

                            (drawContext.transform as MatrixHolder).translate(translateLeft, translateTop)

                            try {
                                // The stroke is twice the border width and centred on the path, so
                                // it reaches borderWidth on each side of the outline.
                                DrawOps.drawPath(
                                    drawScope,
                                    outline.path,
                                    brush,
                                    0f,
                                    PaintParams(strokeDiameter, 0f, 0, 0, null, 30),
                                    52
                                )

                                // Scaling by (w + 1) / w around the centre grows the drawing by
                                // one pixel along each axis, for example 1.005 for a width of 200.
                                val scaleX: Float = (Float.fromBits((drawContext.size shr 32).toInt()) + 1f) /
                                        Float.fromBits((drawContext.size shr 32).toInt())

                                val scaleY: Float =
                                    (Float.fromBits((drawContext.size and 0xffffffffL).toInt()) + 1f) /
                                            Float.fromBits((drawContext.size and 0xffffffffL).toInt())

                                val pivot: Long = drawScope.center

                                val savedSize: Long = drawContext.size
                                drawContext.canvas.save()
                                // The inner finally restores the canvas and size even if drawing
                                // throws. The outer finally then undoes the translation.
                                try {
                                    (drawContext.transform as MatrixHolder).scale(scaleX, scaleY, pivot)
                                    DrawOps.drawPath(
                                        drawScope,
                                        borderPath,
                                        brush,
                                        0f,
                                        null,
                                        28
                                    )
                                } finally {
                                    drawContext.canvas.restore()
                                    drawContext.size = savedSize
                                }
                            } finally {
                                (drawContext.transform as MatrixHolder).translate(-translateLeft, -translateTop)
                            }

                            canvas.restore()
                            drawParams.density = previousDensity
                            drawParams.layoutDirection = previousLayoutDirection
                            drawParams.canvas = previousCanvas
                            drawParams.size = previousSize

                            // Android's Bitmap.prepareToDraw lets the bitmap be readied for
                            // drawing before its first use.
                            imageBitmap!!.bitmap.prepareToDraw()

                            bitmapRef.element = imageBitmap

                            scope.onDrawWithContent(
                                PathPaint(
                                    bounds,
                                    bitmapRef,
                                    bitmapSize,
                                    colorFilter
                                )
                            )
                        }
                    }

                    is PathShape -> {
                        val brush = painter.brush
                        val roundRect = outline.roundRect
                        // A simple round rect is drawn as one stroke, using the top-left radius
                        // for every corner.
                        if (RoundRects.isSimple(roundRect)) {
                            val cornerRadius = roundRect.topLeftRadius
                            val stroke = PaintParams(borderWidth, 0f, 0, 0, null, 30)
                            scope.onDrawWithContent(
                                ShapeOutline(fillArea, brush, cornerRadius, halfBorder, borderWidth, topLeft, borderSize, stroke)
                            )
                        } else {
                            if (painter.cache == null) {
                                painter.cache = CacheHolder()
                            }

                            val cache = painter.cache!!
                            var borderPath = cache.borderPath
                            if (borderPath == null) {
                                borderPath = Path.create()
                                cache.borderPath = borderPath
                            }

                            borderPath.reset()
                            ColorUtils.addRoundRect(borderPath, roundRect)

                            // The inner round rect is inset by the border on every side, and each
                            // radius is shrunk by it, leaving a ring borderWidth wide. A filled
                            // shape keeps the whole outer path. RoundRect takes bottom-right
                            // before bottom-left.
                            if (!fillArea) {
                                val innerPath = Path.create()
                                val innerRight: Float = roundRect.width() - borderWidth
                                val innerBottom: Float = roundRect.height() - borderWidth
                                val topLeftRadius: Long = ColorConvert.shrinkBy(roundRect.topLeftRadius, borderWidth)
                                val topRightRadius: Long = ColorConvert.shrinkBy(roundRect.topRightRadius, borderWidth)
                                val bottomLeftRadius: Long = ColorConvert.shrinkBy(roundRect.bottomLeftRadius, borderWidth)
                                val bottomRightRadius: Long = ColorConvert.shrinkBy(roundRect.bottomRightRadius, borderWidth)

                                ColorUtils.addRoundRect(
                                    innerPath,
                                    RoundRect(
                                        borderWidth, borderWidth, innerRight, innerBottom,
                                        topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius
                                    )
                                )
                                borderPath.op(borderPath, innerPath, 0)
                            }
                            scope.onDrawWithContent(ShapeTransform(2, borderPath, brush))
                        }
                    }

                    is RoundRectShape -> {
                        val brush = painter.brush
                        // Filled shapes cover the whole size from the origin. Stroked ones use the
                        // half-border inset and the reduced size.
                        val offset: Long = if (fillArea) 0L else topLeft
                        val drawSize: Long = if (fillArea) scope.cacheParams.size else borderSize
                        val style: PaintTarget =
                            if (fillArea) Unspecified.instance else PaintParams(borderWidth, 0f, 0, 0, null, 30)
                        scope.onDrawWithContent(ShapeLayer(brush, offset, drawSize, style))
                    }
                }
            } else {
                scope.onDrawWithContent(DrawContentAction(21))
            }
        }
        22 -> {
            val handler = captured as RedrawHandler
            input as DrawScope
            // The draw scope is only type-checked. The handler is called without it.
            handler.onDraw()
            Unit
        }
        23 -> {
            val slider = captured as SliderState
            val delta = input as Float
            val valueState: MutableIntState = slider.valueState
            // The value is an integer, so the fraction left over from earlier drags is carried in
            // the accumulator and added back here.
            val absolute = valueState.intValue + delta + slider.accumulator
            val clamped: Float = absolute.coerceIn(0f, slider.maxValueState.intValue.toFloat())
            val unchanged = (absolute == clamped)
            val consumed: Float = clamped - valueState.intValue
            // Take value 5, accumulator 0.3 and delta 0.4. Absolute is 5.7, and consumed 0.7
            // rounds to 1, so the value becomes 6 and the accumulator -0.3.
            val consumedRounded = Math.round(consumed)
            valueState.intValue = valueState.intValue + consumedRounded
            slider.accumulator = consumed - consumedRounded

            // An unclamped drag reports its whole delta as used (0.4 above). At a limit only the
            // movement actually made is returned: value 9, max 10 and delta 3 return 1.
            if (unchanged) delta else consumed
        }
        24 -> {
            val holder = captured as PanelHolder
            val coordinates = input as Panel
            val node = holder.contentNode
            node.focusedCoordinates = coordinates
            // The flag is cleared whether or not a scroll starts, so each pending check runs once.
            // Null bounds skip the scroll.
            if (node.boundsCheckPending) {
                val bounds: Rect? = node.focusedBounds()
                if (bounds != null) {
                    if (!node.isInView(bounds, node.viewportSize)) {
                        node.scrollPending = true
                        node.launchScroll()
                    }
                }
            }
            node.boundsCheckPending = false
            Unit
        }
        25 -> {
            val holder = captured as ActionHolder
            val offset = input as androidx.compose.ui.geometry.Offset
            val packed: Long = holder.computeOffset(holder.startState, offset.packedValue, holder.endState)
            androidx.compose.ui.geometry.Offset(packed)
        }
        else -> {
            // Every kind not listed above lands here. The input must still be an Int, but only the
            // captured response is read.
            val response = captured as ConsumeChainRepairResponse
            input as Int
            response.data.repair_chains
        }
    }
}
