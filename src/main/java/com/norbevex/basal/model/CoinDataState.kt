package com.norbevex.basal.model

class CoinDataState
