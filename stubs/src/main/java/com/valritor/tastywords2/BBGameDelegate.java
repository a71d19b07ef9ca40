package com.valritor.tastywords2;

// Stands in for the engine host's delegate: the calls BBGame makes into the game.
abstract class BBGameDelegate{
	abstract void StartGame();
	abstract void SuspendGame();
	abstract void ResumeGame();
	abstract void UpdateGame();
	abstract void RenderGame();
	abstract void ResizeGame();
	abstract void BackGame();
	abstract void CloseGame();
}
