// Stand-in for androidx.lifecycle's ViewModelLazy: gets the view model from the store on first use, made by the factory when the store lacks it.
package androidx.lifecycle

import kotlin.jvm.internal.ClassReference

class ViewModelLazy(
    private val viewModelClass: ClassReference,
    private val storeProducer: kotlin.jvm.functions.Function0<*>,
    private val factoryProducer: kotlin.jvm.functions.Function0<*>,
    extrasProducer: kotlin.jvm.functions.Function0<*>,
) : Lazy<ViewModel> {
    private var cached: ViewModel? = null

    @Suppress("UNCHECKED_CAST")
    override val value: ViewModel
        get() = cached ?: run {
            val store = storeProducer.invoke() as ViewModelStore
            val key = viewModelClass.jClass.name
            store.models.getOrPut(key) {
                (factoryProducer.invoke() as ViewModelProvider.Factory).create(viewModelClass.jClass as Class<ViewModel>)
            } as ViewModel
        }.also { cached = it }

    override fun isInitialized(): Boolean = cached != null
}
