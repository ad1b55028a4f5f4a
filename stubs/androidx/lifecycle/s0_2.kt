// Stand-in for androidx.lifecycle's ViewModelLazy: gets the view model from the store on first use, made by the factory when the store lacks it.
package androidx.lifecycle

import androidx.appcompat.widget.m4_2

class s0_2(
    private val viewModelClass: kotlin.jvm.internal.e_2,
    private val storeProducer: kotlin.jvm.functions.Function0<*>,
    private val factoryProducer: kotlin.jvm.functions.Function0<*>,
    extrasProducer: kotlin.jvm.functions.Function0<*>,
) : Lazy<y0_2> {
    private var cached: y0_2? = null

    @Suppress("UNCHECKED_CAST")
    override val value: y0_2
        get() = cached ?: run {
            val store = storeProducer.invoke() as m4_2
            val key = viewModelClass.a.name
            store.models.getOrPut(key) {
                (factoryProducer.invoke() as ViewModelProvider.Factory).create(viewModelClass.a as Class<y0_2>)
            } as y0_2
        }.also { cached = it }

    override fun isInitialized(): Boolean = cached != null
}
